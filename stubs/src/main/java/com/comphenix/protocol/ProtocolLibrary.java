// Stand-in for ProtocolLib, which is served but builds packets through a real Minecraft server's classes.
package com.comphenix.protocol;

public final class ProtocolLibrary {
    private static final ProtocolManager MANAGER = new ProtocolManager();

    private ProtocolLibrary() {
    }

    public static ProtocolManager getProtocolManager() {
        return MANAGER;
    }
}
