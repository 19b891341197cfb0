// Stand-in for Silent Gear's NumberPropertyValue.
package net.silentchaos512.gear.api.property;

public final class NumberPropertyValue {}
