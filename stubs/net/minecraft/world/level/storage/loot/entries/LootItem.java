// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem {
    public static Builder m_79579_(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", Registry.itemId(item));
        return new Builder(json);
    }

    /** A pool entry, with its conditions and functions. */
    public static class Builder implements ConditionUserBuilder<Builder>, FunctionUserBuilder<Builder> {
        private final JsonObject json;

        private Builder(JsonObject json) {
            this.json = json;
        }

        @Override
        public Builder m_6509_(LootItemCondition.Builder condition) {
            LootTable.append(json, "conditions", condition.toJson());
            return this;
        }

        @Override
        public Builder m_5577_(LootItemFunction.Builder function) {
            LootTable.append(json, "functions", function.toJson());
            return this;
        }

        /** The first of this entry and other whose conditions hold. */
        public Builder m_7170_(Builder other) {
            JsonObject alternatives = new JsonObject();
            alternatives.addProperty("type", "minecraft:alternatives");
            JsonArray children = new JsonArray();
            children.add(json);
            children.add(other.json);
            alternatives.add("children", children);
            // The game returns an alternatives entry builder whose own m_7170_ adds a child to the
            // same list. This stub returns an item builder, so chaining m_7170_ nests a new
            // alternatives object inside.
            return new Builder(alternatives);
        }

        public JsonObject toJson() {
            return json;
        }
    }
}
