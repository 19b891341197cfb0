// Stand-in for Silent Gear's PartInstance.
package net.silentchaos512.gear.gear.part;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundPartItem;

public class PartInstance {
    private PartType type;
    private List<MaterialInstance> materials;
    public PartInstance(PartType type, List<MaterialInstance> materials) {
        this.type = type;
        this.materials = materials;
    }
    public static PartInstance from(ItemStack stack) {
        return stack.getItem() instanceof CompoundPartItem item
                ? new PartInstance(item.getPartType(), CompoundPartItem.getMaterials(stack)) : null;
    }
    public PartType getType() { return type; }
    public List<MaterialInstance> getMaterials() { return materials; }
    public int getColor(ItemStack stack) { return materials.isEmpty() ? 0 : materials.get(0).getColor(); }
    /**
     * Ignores layer and frame and uses only the first material's colour, while Silent Gear's
     * compound parts blend their materials' colours.
     */
    public int getColor(ItemStack stack, int layer, int animationFrame) { return getColor(stack); }
    public float getProperty(PartType partType, PropertyKey<?, ?> key) {
        return (float) materials.stream().map(material -> material.getProperty(key)).filter(Objects::nonNull)
                .mapToDouble(Float::doubleValue).average().orElse(0.0);
    }
}
