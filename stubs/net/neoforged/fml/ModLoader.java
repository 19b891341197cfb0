// Stand-in for NeoForge's mod loader.
package net.neoforged.fml;

import java.util.*;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public final IEventBus modBus = BusBuilder.builder().build();
    public final IEventBus gameBus = BusBuilder.builder().build();
    public final ItemColors itemColors = new ItemColors();
    public final Map<Item, IClientItemExtensions> itemExtensions = new HashMap<>();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new HashMap<>();
    private Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
    public ModLoader(Dist dist, Class<?>... classes) throws Exception {
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                // Needs a public constructor taking only the mod bus, while NeoForge also accepts
                // ones taking the mod container or Dist.
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
            }
        }
        // Fired once here, while NeoForge fires RegisterEvent once per registry.
        modBus.post(new RegisterEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new RegisterColorHandlersEvent.Item(itemColors));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
            modBus.post(new RegisterClientExtensionsEvent(itemExtensions));
        }
        // Only these two tabs get the event, while NeoForge fires it for every tab.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.INGREDIENTS)) {
            List<ItemStack> contents = new ArrayList<>();
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, contents));
            tabContents.put(tab, contents);
        }
    }
    public <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> type) {
        EntityRendererProvider<T> provider = (EntityRendererProvider<T>) renderers.get(type);
        return provider.create(new EntityRendererProvider.Context(new ItemRenderer(itemColors)));
    }
}
