package net.briretix.sgaddon.shuriken.item;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Computes per-layer ARGB colours for the shuriken blade, taken from the main parts stored on
 * the item.
 */
public final class ShurikenColors {

    /** Fallback ARGB (opaque white). */
    private static final int FALLBACK = 0xFFFFFFFF;

    private ShurikenColors() { /* utility  */ }

    /**
     * Return the ARGB colour for the given blade layer.
     *
     * @param stack shuriken stack (layer 0-3 is expected)
     * @param layer layer index (0-3)
     */
    public static int getBladeColor(ItemStack stack, int layer) {
        // Only layers 0 to 3 are coloured. Any other index, and any non-gear stack, gets opaque
        // white.
        if (layer < 0 || layer > 3 || !GearHelper.isGear(stack)) return FALLBACK;

        GearConstructionData construction = GearData.getConstruction(stack);
        if (construction == null) return FALLBACK;

        List<PartInstance> mainParts = construction.parts().getPartsOfType(PartTypes.MAIN.get());
        // Layer n takes the n-th main part's colour. With two main parts, layers 2 and 3 fall back
        // to white.
        if (layer >= mainParts.size()) return FALLBACK;

        int color = mainParts.get(layer).getColor(stack, layer, 0);
        // A colour of 0 counts as unset. Any other colour is forced opaque, for example 0x00AA3300
        // becomes 0xFFAA3300.
        return color != 0 ? (color | 0xFF000000) : FALLBACK;
    }
}
