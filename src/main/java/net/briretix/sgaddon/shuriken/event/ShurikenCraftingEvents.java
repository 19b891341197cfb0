/*
 * Listens on the game event bus for crafting results and acts only on shuriken blade items.
 */
package net.briretix.sgaddon.shuriken.event;

import net.briretix.sgaddon.shuriken.SgShurikenAddonMod;
import net.briretix.sgaddon.shuriken.item.SgShurikenBladeItem;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Zeroes the result of a shuriken blade craft whose material is not valid,
 * so no item is granted.
 */
@EventBusSubscriber(modid = SgShurikenAddonMod.MOD_ID)
public final class ShurikenCraftingEvents {

    private static final Logger LOGGER = LoggerFactory.getLogger(ShurikenCraftingEvents.class);

    private ShurikenCraftingEvents() {
    }

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        ItemStack result = event.getCrafting();
        // Every other crafted item passes through untouched.
        if (!(result.getItem() instanceof SgShurikenBladeItem)) return;
        if (!SgShurikenBladeItem.hasValidMaterial(result)) {
            LOGGER.debug("Blocked invalid shuriken_blade craft for {}",
                    event.getEntity().getName().getString());
            // A count of 0 leaves the event's own result stack empty, and the debug log above
            // records which player's craft was stopped.
            result.setCount(0);
        }
    }
}
