package dev.zaltabex.com;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The one settings manager that Main and the commands share. It points at the plug-in's own
 * config.yml and reads it anew on each getConfig, so a command sees the file as it is on disk.
 */
public class Config {
	private static final Config instance = new Config();
	private File file;

	public static Config getSettingsManager() {
		return instance;
	}

	/** Makes the data folder; the file itself is left for saveDefaultConfig to write. */
	public void setup(Plugin p) throws IOException {
		File folder = p.getDataFolder();
		if (!folder.isDirectory() && !folder.mkdirs()) {
			throw new IOException("Could not create " + folder);
		}
		file = new File(folder, "config.yml");
	}

	public FileConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(file);
	}
}
