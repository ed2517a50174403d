/*
 * Handles the twitch command: sends the sender each line of the "twitch" string list from the
 * shared Config, turning '&' colour codes into section-sign codes; console senders and senders
 * passing arguments get one extra line each.
 */
package dev.zaltabex.com.comandos;

import dev.zaltabex.com.Config;
import dev.zaltabex.com.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ComandoTwitch implements CommandExecutor {
	
	private Main plugin;

//constructor
public ComandoTwitch(Main instance) {
    plugin = instance;

}
public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
	Config c = Config.getSettingsManager();
	// Compared case-insensitively, so "Twitch" matches too; any other label sends nothing and
	// still returns true.
	if (label.equalsIgnoreCase("twitch")) {
					// getStringList gives an empty list when the key is missing, so no lines are
					// sent.
					for(String msg: c.getConfig().getStringList("twitch")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						
			        }
					if (!(sender instanceof Player)) {
		            sender.sendMessage("§aSoy La Consola pro"); //Message to run if sender is console.
				}
			   if (args.length >= 1) {
				   
			        sender.sendMessage("Soy más de un argumento y has usado el argumento '" + args[0] + "'");
			        //Message sender what argument they ran
			    }
			    
			    sender.hasPermission("SCM.twitch");
	}
	// Returning true keeps Bukkit from printing the command's usage text.
	return true;
}



}
