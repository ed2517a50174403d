/*
 * Answers the tienda command by sending every line of the "tienda" string list from Config, with &
 * colour codes translated. It then adds a line for non-player senders and echoes the first
 * argument.
 */
package dev.zaltabex.com.comandos;

import dev.zaltabex.com.Config;
import dev.zaltabex.com.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ComandoTienda implements CommandExecutor {

	private Main plugin;

	public ComandoTienda(Main instance) {
		plugin = instance;		
	}

	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {
		Config c = Config.getSettingsManager();
		// The label is the name or alias typed, so another alias skips all output.
		if (label.equalsIgnoreCase("tienda")) {
	        for (String msg : c.getConfig().getStringList("tienda")) {
	          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	        }
			if (!(sender instanceof Player)) {
				sender.sendMessage("§aSoy La Consola pro");
			}
			// For "/tienda x y" only x is quoted back.
			if (args.length >= 1) {
				sender.sendMessage("Soy más de un argumento y has usado el argumento '" + args[0] + "'");
			}
			
			sender.hasPermission("SCM.tienda");
			
		}
		

		// Returning true stops Bukkit from printing usage text.
		return true;
	}

}
