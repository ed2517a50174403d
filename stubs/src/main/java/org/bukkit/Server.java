// Stand-in for the Bukkit server API, which Maven Central does not serve: only what the plug-ins call.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    CommandSender getConsoleSender();
}
