// Stand-in for the Bukkit server API, which Maven Central does not serve: only what the plug-ins call.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
    File getDataFolder();
}
