// Stand-in for Silent Gear's GearBlueprintItem.
package net.silentchaos512.gear.item.blueprint;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.silentchaos512.gear.api.item.GearType;

public class GearBlueprintItem extends Item {
    /**
     * Drops gearType and type, which Silent Gear's blueprint keeps to know what it crafts.
     */
    public GearBlueprintItem(Supplier<GearType> gearType, BlueprintType type, Properties properties) {
        super(properties);
    }
}
