// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private Map<String, Object> values = new HashMap<>();
    public void put(String key, Object value) { values.put(key, value); }
    public Object get(String key) { return values.get(key); }
    public void putFloat(String key, float value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putUUID(String key, UUID value) { values.put(key, value); }
    public boolean contains(String key) { return values.containsKey(key); }
    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
    /**
     * Reads only stored floats; Minecraft's converts any number tag.
     */
    public float getFloat(String key) { return values.get(key) instanceof Float value ? value : 0.0F; }
    public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public boolean hasUUID(String key) { return values.get(key) instanceof UUID; }
    /**
     * A missing key gives null here; Minecraft's throws.
     */
    public UUID getUUID(String key) { return (UUID) values.get(key); }
}
