/*
 * Mod entry point. The constructor attaches the addon's deferred registers for gear types, items,
 * entity types and recipe serializers to the mod event bus. It then adds a listener that fills two
 * creative tabs.
 */
package net.briretix.sgaddon.shuriken;

import net.briretix.sgaddon.shuriken.init.SgAddonRecipes;
import net.briretix.sgaddon.shuriken.init.SgShurikenEntityTypes;
import net.briretix.sgaddon.shuriken.init.SgShurikenGearTypes;
import net.briretix.sgaddon.shuriken.init.SgShurikenItems;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(SgShurikenAddonMod.MOD_ID)
public class SgShurikenAddonMod {

    /**
     * Also used as the namespace for the entity texture path and as the modid of the event
     * subscriber classes, so these must stay in step.
     */
    public static final String MOD_ID = "sg_addon_shuriken";

    public SgShurikenAddonMod(IEventBus modEventBus) {
        SgShurikenGearTypes.GEAR_TYPES.register(modEventBus);
        SgShurikenItems.ITEMS.register(modEventBus);
        SgShurikenEntityTypes.ENTITY_TYPES.register(modEventBus);
        SgAddonRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        modEventBus.addListener(this::addCreativeTabs);
    }

    private void addCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for each tab being built, so each item is added only when the key
        // of its own tab comes round.
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(SgShurikenItems.SHURIKEN.get());
        }
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(SgShurikenItems.SHURIKEN_BLUEPRINT.get());
            event.accept(SgShurikenItems.SHURIKEN_TEMPLATE.get());
        }
    }
}
