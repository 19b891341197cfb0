// Stand-in for Silent Gear's PropertyKey.
package net.silentchaos512.gear.api.util;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.property.GearProperty;

public record PropertyKey<T, V>(GearProperty property, GearType gearType) {
    public static <T, V> PropertyKey<T, V> of(GearProperty property, GearType gearType) {
        return new PropertyKey<>(property, gearType);
    }
}
