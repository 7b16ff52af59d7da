// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * Builds stonecutting JSON; saving with no criteria passes, while Minecraft's builder throws
 * IllegalStateException.
 */
public class SingleItemRecipeBuilder extends RecipeBuilder<SingleItemRecipeBuilder> {
    private SingleItemRecipeBuilder(Ingredient ingredient, ItemLike result, int count) {
        super("minecraft:stonecutting", result);
        json.add("ingredient", ingredient.toJson());
        json.addProperty("result", this.result);
        json.addProperty("count", count);
    }

    public static SingleItemRecipeBuilder m_126313_(Ingredient ingredient, ItemLike result) {
        return m_126316_(ingredient, result, 1);
    }

    public static SingleItemRecipeBuilder m_126316_(Ingredient ingredient, ItemLike result, int count) {
        return new SingleItemRecipeBuilder(ingredient, result, count);
    }
}
