// Stand-in for Silent Gear's GearProperty.
package net.silentchaos512.gear.api.property;

public record GearProperty(String name) {}
