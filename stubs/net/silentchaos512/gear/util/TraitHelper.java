// Stand-in for Silent Gear's TraitHelper.
package net.silentchaos512.gear.util;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.traits.TraitInstance;

public final class TraitHelper {
    public static List<TraitInstance> getTraits(ItemStack stack) {
        return GearData.getConstruction(stack).parts().parts().stream()
                .flatMap(part -> part.getMaterials().stream())
                .flatMap(material -> material.getTraits().stream())
                .toList();
    }
}
