// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/** What the recipe builders share: the result, the group and the criteria that unlock the recipe. */
public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    protected final JsonObject json = new JsonObject();
    protected final String result;
    private final String type;
    private final JsonObject criteria = new JsonObject();
    private String group;

    protected RecipeBuilder(String type, ItemLike result) {
        this.type = type;
        this.result = Registry.itemId(result);
    }

    @SuppressWarnings("unchecked")
    public B m_142284_(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B m_142409_(String group) {
        this.group = group;
        return (B) this;
    }

    /** Saves under the result's id. */
    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        save(consumer, new ResourceLocation(result));
    }

    /** Saves under name, read as an id: without a namespace it is in minecraft, as in the game. */
    public void m_176500_(Consumer<FinishedRecipe> consumer, String name) {
        save(consumer, new ResourceLocation(name));
    }

    private void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type);
        if (group != null) {
            recipe.addProperty("group", group);
        }
        json.entrySet().forEach(e -> recipe.add(e.getKey(), e.getValue()));
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.add("criteria", criteria);
        advancement.add("rewards", rewards);
        consumer.accept(new FinishedRecipe(id, recipe, advancement));
    }

    /** The crafting result: the item, and the count when more than one. */
    protected JsonObject itemResult(int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", result);
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }
}
