// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, Class<T> serializer) {
        // Ignores its arguments, unlike Minecraft, which numbers ids per owner class.
        return new EntityDataAccessor<>();
    }

    public boolean m_285897_(EntityDataAccessor<?> key) {
        return values.containsKey(key);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate key");
    }

    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!m_285897_(key)) throw new IllegalArgumentException("Unknown key");
        return (T) values.get(key);
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        m_135370_(key);
        values.put(key, value);
    }
}
