// Stand-in for NeoForge's mod loader.
package net.neoforged.fml;

import java.io.InputStream;
import java.net.URL;
import java.util.*;
import com.moandjiezana.toml.Toml;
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
        Set<String> declared = new HashSet<>();
        Enumeration<URL> files = ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml");
        while (files.hasMoreElements()) {
            try (InputStream in = files.nextElement().openStream()) {
                for (Toml mod : new Toml().read(in).getTables("mods")) {
                    declared.add(mod.getString("modId"));
                }
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                if (!declared.contains(mod.value())) {
                    throw new IllegalStateException("Mod not in neoforge.mods.toml: " + mod.value());
                }
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
            }
        }
        modBus.post(new RegisterEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new RegisterColorHandlersEvent.Item(itemColors));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
            modBus.post(new RegisterClientExtensionsEvent(itemExtensions));
        }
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
