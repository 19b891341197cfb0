// Stand-in for Silent Gear's PartType.
package net.silentchaos512.gear.api.part;

public record PartType(String name) {}
