// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * Builds shapeless crafting JSON; saving without criteria succeeds, whereas Minecraft's builder
 * throws IllegalStateException.
 */
public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder> {
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(ItemLike result) {
        super("minecraft:crafting_shapeless", result);
        json.add("ingredients", ingredients);
        json.add("result", itemResult(1));
    }

    public static ShapelessRecipeBuilder m_126189_(ItemLike result) {
        return new ShapelessRecipeBuilder(result);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(Ingredient.m_43929_(item).toJson());
        return this;
    }
}
