// Stand-in for Silent Gear's CompoundPartItem.
package net.silentchaos512.gear.item;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.*;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;

public class CompoundPartItem extends Item {
    private static final DataComponentType<List<MaterialInstance>> MATERIALS = new DataComponentType<>();
    private PartType partType;
    public CompoundPartItem(PartType partType, Supplier<GearType> gearType, Properties properties) {
        super(properties);
        this.partType = partType;
    }
    public PartType getPartType() { return partType; }
    public static List<MaterialInstance> getMaterials(ItemStack stack) {
        List<MaterialInstance> materials = stack.get(MATERIALS);
        return materials == null ? List.of() : materials;
    }
    public ItemStack create(List<MaterialInstance> materials) {
        ItemStack stack = new ItemStack(this);
        stack.set(MATERIALS, List.copyOf(materials));
        return stack;
    }
    public int getColor(ItemStack stack, int layer) { return PartInstance.from(stack).getColor(stack); }
}
