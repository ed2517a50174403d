// Stand-in for ProtocolLib, which is served but builds packets through a real Minecraft server's classes.
package com.comphenix.protocol.wrappers;

public class WrappedChatComponent {
    private final String text;

    private WrappedChatComponent(String text) {
        this.text = text;
    }

    public static WrappedChatComponent fromText(String text) {
        return new WrappedChatComponent(text);
    }

    public String getText() {
        return text;
    }
}
