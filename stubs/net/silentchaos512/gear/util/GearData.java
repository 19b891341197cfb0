// Stand-in for Silent Gear's GearData.
package net.silentchaos512.gear.util;

import java.util.List;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.core.component.GearConstructionData;

public final class GearData {
    private static final DataComponentType<GearConstructionData> CONSTRUCTION = new DataComponentType<>();
    public static GearConstructionData getConstruction(ItemStack stack) {
        GearConstructionData construction = stack.get(CONSTRUCTION);
        return construction == null ? new GearConstructionData(new PartList(List.of())) : construction;
    }
    public static void setConstruction(ItemStack stack, GearConstructionData construction) {
        stack.set(CONSTRUCTION, construction);
    }
}
