// Stand-in for the Bukkit server API, which Maven Central does not serve: only what the plug-ins call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
    private final Player player;

    public PlayerJoinEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
