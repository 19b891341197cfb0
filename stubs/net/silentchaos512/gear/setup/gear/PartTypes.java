// Stand-in for Silent Gear's PartTypes.
package net.silentchaos512.gear.setup.gear;

import java.util.function.Supplier;
import net.silentchaos512.gear.api.part.PartType;

/**
 * Each get() builds a new part type, unlike a registry holder.
 */
public final class PartTypes { public static final Supplier<PartType> MAIN = () -> new PartType("main"); }
