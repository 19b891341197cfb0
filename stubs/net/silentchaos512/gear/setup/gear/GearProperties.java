// Stand-in for Silent Gear's GearProperties.
package net.silentchaos512.gear.setup.gear;

import java.util.function.Supplier;
import net.silentchaos512.gear.api.property.GearProperty;

public final class GearProperties {
    /**
     * Each get() builds a new property, unlike a registry holder, which returns one object.
     */
    public static final Supplier<GearProperty> RANGED_DAMAGE = () -> new GearProperty("ranged_damage");
}
