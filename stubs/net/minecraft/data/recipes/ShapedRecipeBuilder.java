// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(ItemLike result, int count) {
        super("minecraft:crafting_shaped", result);
        json.add("pattern", pattern);
        json.add("key", key);
        json.add("result", itemResult(count));
    }

    public static ShapedRecipeBuilder m_126116_(ItemLike result) {
        return m_126118_(result, 1);
    }

    public static ShapedRecipeBuilder m_126118_(ItemLike result, int count) {
        return new ShapedRecipeBuilder(result, count);
    }

    /**
     * A repeated symbol, or a space, silently sets the key here; the game's builder throws
     * IllegalArgumentException for both.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.add(symbol.toString(), Ingredient.m_43929_(item).toJson());
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        pattern.add(row);
        return this;
    }
}
