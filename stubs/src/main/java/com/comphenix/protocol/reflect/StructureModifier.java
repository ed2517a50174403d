// Stand-in for ProtocolLib, which is served but builds packets through a real Minecraft server's classes.
package com.comphenix.protocol.reflect;

import java.util.HashMap;
import java.util.Map;

/** A packet's fields of one type, by index. */
public class StructureModifier<T> {
    private final Map<Integer, T> values = new HashMap<>();

    public StructureModifier<T> write(int index, T value) {
        values.put(index, value);
        return this;
    }

    public T read(int index) {
        return values.get(index);
    }
}
