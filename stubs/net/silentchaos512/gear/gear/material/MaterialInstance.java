// Stand-in for Silent Gear's MaterialInstance.
package net.silentchaos512.gear.gear.material;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.api.util.PropertyKey;

public class MaterialInstance {
    private static final Map<Item, MaterialInstance> KNOWN = new HashMap<>();
    private ResourceLocation id;
    private int color;
    private Map<PropertyKey<?, ?>, Float> properties;
    private List<TraitInstance> traits;
    public MaterialInstance(ResourceLocation id, int color, Item item, Map<PropertyKey<?, ?>, Float> properties,
                            List<TraitInstance> traits) {
        this.id = id;
        this.color = color;
        this.properties = properties;
        this.traits = traits;
        if (item != null) {
            KNOWN.put(item, this);
        }
    }
    /**
     * Finds only instances that were built with this exact item, through a static map, whereas
     * Silent Gear matches the stack against each loaded material's ingredient.
     */
    public static MaterialInstance from(ItemStack stack) { return stack.isEmpty() ? null : KNOWN.get(stack.getItem()); }
    public ResourceLocation getId() { return id; }
    public int getColor() { return color; }
    public List<TraitInstance> getTraits() { return traits; }
    public Float getProperty(PropertyKey<?, ?> key) {
        for (GearType type = key.gearType(); type != null; type = type.getParent()) {
            Float value = properties.get(PropertyKey.of(key.property(), type));
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
