/*
 * Registers the addon's custom recipe serializer in the vanilla recipe serializer registry under
 * the sg_addon_shuriken namespace. The serializer reuses SilentLib's shapeless serializer, which
 * is given a factory that turns the decoded group, category, result and ingredients into a
 * ShurikenBladeCompoundRecipe.
 */
package net.briretix.sgaddon.shuriken.init;

import net.briretix.sgaddon.shuriken.crafting.ShurikenBladeCompoundRecipe;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.silentchaos512.lib.crafting.recipe.ExtendedShapelessRecipe;

/**
 * Registry for Addon Shuriken custom recipe serializers.
 */
public final class SgAddonRecipes {

    private SgAddonRecipes() {}

    /**
     * Entries are built only when this register fires on the mod event bus, so the holder below
     * cannot be resolved before registration.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "sg_addon_shuriken");

    /**
     * Serializer for the shuriken blade compound recipe, built on SilentLib's extended shapeless
     * recipe serializer.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<ShurikenBladeCompoundRecipe>> SHURIKEN_BLADE_COMPOUND =
            RECIPE_SERIALIZERS.register("shuriken_blade_compound", () ->
                    new ExtendedShapelessRecipe.BasicSerializer<>((group, category, result, ingredients) ->
                            new ShurikenBladeCompoundRecipe(group, category, result, ingredients)));
}
