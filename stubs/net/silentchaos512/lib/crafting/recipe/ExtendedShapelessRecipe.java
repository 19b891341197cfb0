// Stand-in for SilentLib's ExtendedShapelessRecipe.
package net.silentchaos512.lib.crafting.recipe;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

public abstract class ExtendedShapelessRecipe {
    private ItemStack result;
    private NonNullList<Ingredient> ingredients;
    public ExtendedShapelessRecipe(String group, CraftingBookCategory category, ItemStack result,
                                   NonNullList<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
    }
    /**
     * Matching is greedy, so each stack takes the first unused ingredient it passes: ingredients
     * [A or B, A] with items A then B fail, though vanilla shapeless matching accepts them.
     */
    public boolean matches(CraftingInput input, Level level) {
        List<Ingredient> missing = new ArrayList<>(ingredients);
        return input.items().stream().filter(stack -> !stack.isEmpty()).allMatch(stack -> missing.stream()
                .filter(ingredient -> ingredient.test(stack)).findFirst().map(missing::remove).orElse(false))
                && missing.isEmpty();
    }
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) { return result.copy(); }
    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
    public abstract RecipeSerializer<?> getSerializer();
    public static class BasicSerializer<T extends ExtendedShapelessRecipe> implements RecipeSerializer<T> {
        private Factory<T> factory;
        public BasicSerializer(Factory<T> factory) { this.factory = factory; }
        /**
         * Reads only item ids, not tags or a result count, both of which vanilla recipes accept.
         */
        public T read(JsonObject json) {
            NonNullList<Ingredient> ingredients = new NonNullList<>();
            for (JsonElement entry : json.getAsJsonArray("ingredients")) {
                List<JsonElement> options = entry.isJsonArray() ? entry.getAsJsonArray().asList() : List.of(entry);
                ingredients.add(Ingredient.of(options.stream().map(option -> item(option, "item")).toArray(Item[]::new)));
            }
            return factory.create(json.has("group") ? json.get("group").getAsString() : "",
                    CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)),
                    new ItemStack(item(json.get("result"), "id")), ingredients);
        }
        private static Item item(JsonElement json, String key) {
            return BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.getAsJsonObject().get(key).getAsString()));
        }
    }
    public interface Factory<T> {
        T create(String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients);
    }
}
