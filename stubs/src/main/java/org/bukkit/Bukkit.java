// Stand-in for the Bukkit server API, which Maven Central does not serve: only what the plug-ins call.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Server getServer() {
        return server;
    }

    public static CommandSender getConsoleSender() {
        return server.getConsoleSender();
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }
}
