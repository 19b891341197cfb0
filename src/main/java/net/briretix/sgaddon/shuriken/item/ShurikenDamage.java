/*
 * Computes a shuriken's throw damage by summing each main part's ranged damage property for the
 * given gear type, then clamping the sum between 0.5 and 20. Non-gear stacks and stacks without
 * main parts return the 0.5 floor. SgShurikenItem uses the result both for the spawned projectile
 * and for its tooltip line.
 */
package net.briretix.sgaddon.shuriken.item;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Shuriken damage computation.
 */
public final class ShurikenDamage {

    public static final float MIN_DAMAGE = 0.5f;
    public static final float MAX_DAMAGE = 20.0f;

    private ShurikenDamage() {}

    /**
     * Computes the throw damage as the sum of the main parts' {@code RANGED_DAMAGE},
     * clamped between {@link #MIN_DAMAGE} and {@link #MAX_DAMAGE}.
     */
    public static float computeThrowDamage(ItemStack stack, GearType gearType) {
        if (!GearHelper.isGear(stack)) return MIN_DAMAGE;

        GearConstructionData construction = GearData.getConstruction(stack);
        List<PartInstance> mains = construction.parts().getMains();
        if (mains.isEmpty()) return MIN_DAMAGE;

        // Binding the property to the gear type makes each part report the value that applies to
        // that gear type.
        PropertyKey<Float, NumberPropertyValue> key =
                PropertyKey.of(GearProperties.RANGED_DAMAGE.get(), gearType);

        float total = 0.0f;
        for (PartInstance main : mains) {
            total += main.getProperty(PartTypes.MAIN.get(), key);
        }
        // Example: mains of 8.0 and 15.0 sum to 23.0, which returns 20.0; a total of 0.2 returns
        // 0.5.
        return Math.min(MAX_DAMAGE, Math.max(MIN_DAMAGE, total));
    }
}
