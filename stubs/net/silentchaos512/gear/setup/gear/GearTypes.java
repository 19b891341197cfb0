// Stand-in for Silent Gear's GearTypes.
package net.silentchaos512.gear.setup.gear;

import net.silentchaos512.gear.api.item.GearType;

public final class GearTypes { public static final GearType RANGED_WEAPON = GearType.Builder.of(null).build(); }
