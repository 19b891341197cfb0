// Stand-in for Silent Gear's client setup.
package net.silentchaos512.gear.client;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.silentchaos512.gear.api.item.GearItem;

@EventBusSubscriber(modid = "silentgear", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SilentGearClient {
    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        for (Item item : BuiltInRegistries.ITEM) {
            if (item instanceof GearItem gear) {
                event.register(gear.getItemColors(), item);
            }
        }
    }
}
