package net.briretix.sgaddon.shuriken.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.item.MainPartItem;
import net.silentchaos512.gear.util.Const;

/**
 * Blade / main part item for Addon Shuriken compound recipes.
 */
public class SgShurikenBladeItem extends MainPartItem {

    public SgShurikenBladeItem(Supplier<GearType> gearType, Item.Properties properties) {
        // Blades never stack. stacksTo(1) overrides whatever stack size the caller's properties
        // carry.
        super(gearType, properties.stacksTo(1));
    }

    /**
     * Whether the stack is a blade that has materials, none of which is
     * {@link Const.Materials#EXAMPLE}.
     */
    public static boolean hasValidMaterial(ItemStack stack) {
        // Any other item is rejected before its materials are read.
        if (!(stack.getItem() instanceof SgShurikenBladeItem)) return false;
        List<MaterialInstance> materials = CompoundPartItem.getMaterials(stack);
        // A blade with no materials at all is not valid.
        if (materials.isEmpty()) return false;
        // A single EXAMPLE material anywhere in the list makes the whole blade invalid.
        return materials.stream()
                .noneMatch(m -> m.getId().equals(Const.Materials.EXAMPLE.getId()));
    }

    /** Convenience; equivalent to {@link #hasValidMaterial} for this item type. */
    public static boolean isCraftedBlade(ItemStack stack) {
        // The instanceof test repeats the first check in hasValidMaterial, so both methods always
        // give the same result.
        return stack.getItem() instanceof SgShurikenBladeItem && hasValidMaterial(stack);
    }

    /** Returns an empty stack when no materials are given. */
    @Override
    public ItemStack create(List<MaterialInstance> materials) {
        // Empty input yields ItemStack.EMPTY without calling the parent's create.
        if (materials.isEmpty()) return ItemStack.EMPTY;
        return super.create(materials);
    }
}
