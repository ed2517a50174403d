/*
 * Plugin entry point. On enable it sets up the shared Config with this plugin, writes the default
 * config file, prints a banner to the console, binds five command names to executor objects that
 * each hold this plugin, and saves the config. On disable it prints a matching banner, saves the
 * config and binds the commands again.
 */
package dev.zaltabex.com;

import dev.zaltabex.com.comandos.ComandoFacebook;
import dev.zaltabex.com.comandos.ComandoForo;
import dev.zaltabex.com.comandos.ComandoTienda;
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
  private List<String> messages;
  int contador = 0;
  private static final Inventory INVENTARIO_VACIO = null;
  static Plugin plugin;
  private Inventory inventory;
  Config c = Config.getSettingsManager();
  private Main p;

  @Override
  public void onEnable() {
    // An IOException from setup is only printed as a stack trace, and enabling continues with the
    // steps below.
    try {
      Config.getSettingsManager().setup(this);
    } catch (IOException e) {
      e.printStackTrace();
    }

    // Bukkit writes the bundled config.yml only when no file exists yet, so an edited file is
    // kept.
    saveDefaultConfig();
    Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SocialManager]#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Activado correctamente#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Plugin by DevEjemplo#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Twitter: @CuentaEjemplo#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Version: 1.0.1#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SocialManager]#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
    
    RegistrarComandos();
    
    // Writes the in-memory configuration returned by getConfig() back to config.yml.
    saveConfig();
       
  }
  
  
  
  /**
   * Each command name must be declared in the plugin's command descriptor, since getCommand
   * returns null for an undeclared name and setExecutor would then throw.
   */
  private void RegistrarComandos() {
	  getCommand("facebook").setExecutor(new ComandoFacebook(this));
	  getCommand("foro").setExecutor(new ComandoForo(this));
	  getCommand("youtube").setExecutor(new ComandoYoutube(this));
	  getCommand("twitter").setExecutor(new ComandoTwitter(this));
	  getCommand("tienda").setExecutor(new ComandoTienda(this));
  }



@Override
  public void onDisable() {
    Bukkit.getConsoleSender().sendMessage("");
    Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SocialManager]#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Desactivado correctamente#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Plugin by DevEjemplo#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Twitter: @CuentaEjemplo#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#Version: 1.0.1#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "#[SocialManager]#");
    Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "==================================");
    saveConfig();
    // Gives each of the five commands a new executor object, replacing the ones set in onEnable.
    RegistrarComandos();
    

  }
  
  
 

}
