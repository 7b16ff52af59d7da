// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * Builds smelting JSON; unlike Minecraft's, it saves without criteria rather than throwing
 * IllegalStateException.
 */
public class SimpleCookingRecipeBuilder extends RecipeBuilder<SimpleCookingRecipeBuilder> {
    private SimpleCookingRecipeBuilder(Ingredient ingredient, ItemLike result, float experience, int cookingTime) {
        super("minecraft:smelting", result);
        json.add("ingredient", ingredient.toJson());
        json.addProperty("result", this.result);
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }

    public static SimpleCookingRecipeBuilder m_126272_(Ingredient ingredient, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(ingredient, result, experience, cookingTime);
    }
}
