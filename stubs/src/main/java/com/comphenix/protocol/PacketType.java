// Stand-in for ProtocolLib, which is served but builds packets through a real Minecraft server's classes.
package com.comphenix.protocol;

public class PacketType {

    public static class Play {

        public static class Server {
            public static final PacketType PLAYER_LIST_HEADER_FOOTER = new PacketType();
        }
    }
}
