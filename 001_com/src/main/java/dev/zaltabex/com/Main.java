/*
 * Bukkit plugin entry point: on enable it prepares the shared Config singleton, writes the default
 * config.yml, prints a banner to the console and binds six chat commands to their executors, each
 * handed this plugin instance. On disable it prints a matching banner and saves the configuration.
 * Executors read their message lists through the same Config singleton whenever a command runs, so
 * they depend on the setup done here.
 */
package dev.zaltabex.com;

import dev.zaltabex.com.comandos.ComandoFacebook;
import dev.zaltabex.com.comandos.ComandoForo;
import dev.zaltabex.com.comandos.ComandoTienda;
import dev.zaltabex.com.comandos.ComandoTwitch;
import dev.zaltabex.com.comandos.ComandoTwitter;
import dev.zaltabex.com.comandos.ComandoYoutube;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
int contador = 0;
private static final Inventory INVENTARIO_VACIO = null;
static Plugin plugin;
	
	
	/**
	 * Holds the same Config singleton returned by getSettingsManager, fetched when the plugin
	 * object is constructed.
	 */
	Config c = Config.getSettingsManager();
	private Main p;
	@Override
	public void onEnable() {
		// An IOException from setup is only printed, so enabling carries on and the commands are
		// still registered.
		try {
			Config.getSettingsManager().setup(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// saveDefaultConfig copies the bundled config.yml only when no file exists yet in the data
		// folder, leaving an existing one untouched.
		saveDefaultConfig();
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SocialManager]#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Activado correctamente#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Plugin by AutorEjemplo#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Twitter: @AutorEjemplo#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Version: 1.0.2#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SocialManager]#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
		RegistrarComandos();
		this.saveConfig();
    }
	/**
	 * getCommand returns null for a name missing from plugin.yml, so all six names must be
	 * declared there or setExecutor throws a NullPointerException.
	 */
	private void RegistrarComandos() {
		this.getCommand("facebook").setExecutor(new ComandoFacebook(this));
		this.getCommand("foro").setExecutor(new ComandoForo(this));
		this.getCommand("youtube").setExecutor(new ComandoYoutube(this));
		this.getCommand("twitter").setExecutor(new ComandoTwitter(this));
		this.getCommand("tienda").setExecutor(new ComandoTienda(this));
		this.getCommand("twitch").setExecutor(new ComandoTwitch(this));
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SocialManager]#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Desactivado correctamente#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Plugin by AutorEjemplo#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Twitter: @AutorEjemplo#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Version: 1.0.2#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SocialManager]#");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
		// Writes the plugin's in-memory configuration back to config.yml in its data folder.
		this.saveConfig();
		this.RegistrarComandos();
    }
	
	private List<String> messages;
	
	private Inventory inventory;

}
