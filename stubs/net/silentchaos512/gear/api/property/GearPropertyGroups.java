// Stand-in for Silent Gear's GearPropertyGroups.
package net.silentchaos512.gear.api.property;

public final class GearPropertyGroups {
    public static final GearPropertyGroup SPECIAL = new GearPropertyGroup("special");
    public static final GearPropertyGroup GENERAL = new GearPropertyGroup("general");
    public static final GearPropertyGroup PROJECTILE = new GearPropertyGroup("projectile");
}
