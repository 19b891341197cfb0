// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private Map<T, ResourceLocation> ids = new HashMap<>();
    /**
     * Repeated ids overwrite here; Minecraft's registry throws instead.
     */
    public void register(ResourceLocation id, T value) { byId.put(id, value); ids.put(value, id); }
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
