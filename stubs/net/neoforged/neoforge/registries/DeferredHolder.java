// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private ResourceLocation id;
    private Supplier<? extends T> factory;
    private T value;
    DeferredHolder(ResourceLocation id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }
    /**
     * Only this fills the value, while NeoForge's holder reads it from the registry.
     */
    void create() { value = factory.get(); }
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry " + id + " is not registered yet");
        }
        return value;
    }
    public T value() { return get(); }
    public ResourceLocation getId() { return id; }
}
