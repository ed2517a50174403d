// Stand-in for the Bukkit server API, which Maven Central does not serve: only what the plug-ins call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** Reads the file; a missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                Map<String, Object> loaded = new Yaml().load(reader);
                if (loaded != null) {
                    config.values.putAll(loaded);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }
}
