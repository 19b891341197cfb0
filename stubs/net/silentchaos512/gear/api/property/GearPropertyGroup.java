// Stand-in for Silent Gear's GearPropertyGroup.
package net.silentchaos512.gear.api.property;

public record GearPropertyGroup(String name) {}
