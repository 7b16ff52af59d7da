// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(items);
    }

    /** One item as {"item": id}; several as an array of those. */
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (ItemLike item : items) {
            JsonObject json = new JsonObject();
            json.addProperty("item", Registry.itemId(item));
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
