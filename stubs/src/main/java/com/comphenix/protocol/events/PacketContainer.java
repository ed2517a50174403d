// Stand-in for ProtocolLib, which is served but builds packets through a real Minecraft server's classes.
package com.comphenix.protocol.events;

import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

public class PacketContainer {
    private final StructureModifier<WrappedChatComponent> chatComponents = new StructureModifier<>();

    public StructureModifier<WrappedChatComponent> getChatComponents() {
        return chatComponents;
    }
}
