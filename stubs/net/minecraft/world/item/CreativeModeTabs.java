// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    private static final ResourceKey<Registry<CreativeModeTab>> REGISTRY =
            ResourceKey.createRegistryKey(ResourceLocation.parse("creative_mode_tab"));
    public static final ResourceKey<CreativeModeTab> COMBAT =
            ResourceKey.create(REGISTRY, ResourceLocation.parse("combat"));
    public static final ResourceKey<CreativeModeTab> INGREDIENTS =
            ResourceKey.create(REGISTRY, ResourceLocation.parse("ingredients"));
}
