// Stand-in for ProtocolLib, which is served but builds packets through a real Minecraft server's classes.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketContainer;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.StandInServer;

public class ProtocolManager {

    public PacketContainer createPacket(PacketType type) {
        return new PacketContainer();
    }

    /** Hands the packet to the stand-in server's player. */
    public void sendServerPacket(Player receiver, PacketContainer packet) {
        ((StandInServer.OnlinePlayer) receiver).receive(packet);
    }
}
