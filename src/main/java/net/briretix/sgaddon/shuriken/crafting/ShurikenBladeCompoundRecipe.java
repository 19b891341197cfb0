package net.briretix.sgaddon.shuriken.crafting;

import java.util.Objects;

import net.briretix.sgaddon.shuriken.init.SgAddonRecipes;
import net.briretix.sgaddon.shuriken.item.SgShurikenBladeItem;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.lib.crafting.recipe.ExtendedShapelessRecipe;

/**
 * Crafts a shuriken blade from the listed ingredients (the blueprint or template) plus Silent Gear
 * materials.
 */
public class ShurikenBladeCompoundRecipe extends ExtendedShapelessRecipe {

    public ShurikenBladeCompoundRecipe(String group, CraftingBookCategory category, ItemStack result,
                                       NonNullList<Ingredient> ingredients) {
        super(group, category, result, ingredients);
    }

    /** Materials fill the rest of the grid; what is left must be exactly the listed ingredients. */
    @Override
    public boolean matches(CraftingInput input, Level level) {
        return super.matches(new CraftingInput(input.items().stream()
                .filter(stack -> MaterialInstance.from(stack) == null).toList()), level);
    }

    /**
     * The result item makes the blade from the grid's materials, in grid order. An invalid blade is never
     * offered, as one taken by shift-click is already in the inventory when ShurikenCraftingEvents runs.
     */
    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack blade = ((CompoundPartItem) getResultItem(registries).getItem())
                .create(input.items().stream().map(MaterialInstance::from).filter(Objects::nonNull).toList());
        return SgShurikenBladeItem.hasValidMaterial(blade) ? blade : ItemStack.EMPTY;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return SgAddonRecipes.SHURIKEN_BLADE_COMPOUND.get();
    }
}
