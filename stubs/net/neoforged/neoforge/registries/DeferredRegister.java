// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private Registry<T> registry;
    private String namespace;
    private List<DeferredHolder<T, ?>> entries = new ArrayList<>();
    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }
    /**
     * The key is ignored and no registry is kept, so entries are created but added to none, while
     * NeoForge registers them in the registry the key names.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(null, namespace);
    }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        return add(new DeferredHolder<>(id(name), factory));
    }
    <H extends DeferredHolder<T, ?>> H add(H holder) { entries.add(holder); return holder; }
    ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(namespace, name); }
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            for (DeferredHolder<T, ?> holder : entries) {
                holder.create();
                if (registry != null) {
                    registry.register(holder.getId(), holder.get());
                }
            }
        });
    }
    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return add(new DeferredItem<>(id(name), () -> factory.apply(new Item.Properties())));
        }
    }
}
