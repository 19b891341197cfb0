// Stand-in for Silent Gear's GearItem.
package net.silentchaos512.gear.api.item;

import net.minecraft.client.color.item.ItemColor;

public interface GearItem {
    GearType getGearType();
    ItemColor getItemColors();
}
