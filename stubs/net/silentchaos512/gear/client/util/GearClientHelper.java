// Stand-in for Silent Gear's GearClientHelper.
package net.silentchaos512.gear.client.util;

import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.util.GearData;

public final class GearClientHelper {
    /**
     * Ignores context and flag and lists only part types and material ids; Silent Gear's own
     * helper also shows stats and traits.
     */
    public static void addInformation(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        for (PartInstance part : GearData.getConstruction(stack).parts().parts()) {
            tooltip.add(Component.literal(part.getType().name() + ": " + part.getMaterials().stream()
                    .map(material -> material.getId().toString()).collect(Collectors.joining(", "))));
        }
    }
}
