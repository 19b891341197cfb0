// Stand-in for Silent Gear's Const.
package net.silentchaos512.gear.util;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.gear.material.MaterialInstance;

public final class Const {
    public static final class Materials {
        public static final MaterialInstance EXAMPLE = new MaterialInstance(
                ResourceLocation.parse("silentgear:example"), 0xFFFFFF, null, Map.of(), List.of());
    }
}
