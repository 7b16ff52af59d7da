// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootTable {
    public static Builder m_79147_() {
        return new Builder();
    }

    /** Adds value to the array under key, making the array on first use. */
    public static void append(JsonObject json, String key, JsonElement value) {
        if (!json.has(key)) {
            json.add(key, new JsonArray());
        }
        json.getAsJsonArray(key).add(value);
    }

    /** A block's loot table, in the game's format. */
    public static class Builder implements FunctionUserBuilder<Builder> {
        private final JsonObject json = new JsonObject();

        private Builder() {
            json.addProperty("type", "minecraft:block");
        }

        public Builder m_79161_(LootPool.Builder pool) {
            append(json, "pools", pool.toJson());
            return this;
        }

        @Override
        public Builder m_5577_(LootItemFunction.Builder function) {
            append(json, "functions", function.toJson());
            return this;
        }

        public JsonObject toJson() {
            return json;
        }
    }
}
