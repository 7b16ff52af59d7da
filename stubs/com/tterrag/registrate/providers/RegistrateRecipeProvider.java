// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.providers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/** The registrate's recipes: the callback saves them here, then each is written with its advancement. */
public class RegistrateRecipeProvider implements Consumer<FinishedRecipe>, DataProvider {
    private final DataGenerator generator;
    private final String modid;
    private final Consumer<RegistrateRecipeProvider> callback;
    private final List<FinishedRecipe> recipes = new ArrayList<>();

    public RegistrateRecipeProvider(DataGenerator generator, String modid, Consumer<RegistrateRecipeProvider> callback) {
        this.generator = generator;
        this.modid = modid;
        this.callback = callback;
    }

    /** The criterion met once the player has the item. */
    public static JsonObject has(ItemLike item) {
        // Here the criterion is built as raw JSON, while the library's has returns an
        // inventory-changed trigger instance.
        JsonArray ids = new JsonArray();
        ids.add(Registry.itemId(item));
        JsonObject predicate = new JsonObject();
        predicate.add("items", ids);
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        JsonObject criterion = new JsonObject();
        criterion.addProperty("trigger", "minecraft:inventory_changed");
        criterion.add("conditions", conditions);
        return criterion;
    }

    @Override
    public void accept(FinishedRecipe recipe) {
        recipes.add(recipe);
    }

    @Override
    public void run() throws IOException {
        recipes.clear();
        callback.accept(this);
        for (FinishedRecipe recipe : recipes) {
            ResourceLocation id = recipe.id();
            generator.write("data/" + id.namespace() + "/recipes/" + id.m_135815_() + ".json", recipe.json());
            generator.write("data/" + id.namespace() + "/advancements/recipes/" + id.m_135815_() + ".json", recipe.advancement());
        }
    }

    @Override
    public String getName() {
        return "Recipes: " + modid;
    }
}
