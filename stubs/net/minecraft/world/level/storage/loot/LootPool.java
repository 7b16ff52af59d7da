// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/**
 * These pool builders write JSON as they go and have no build(), unlike the game's, which makes a
 * LootPool object in build().
 */
public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    /** A pool: one roll unless set, its entries and its conditions. */
    public static class Builder implements ConditionUserBuilder<Builder> {
        private final JsonObject json = new JsonObject();

        private Builder() {
            json.add("rolls", ConstantValue.m_165692_(1.0f).toJson());
        }

        public Builder m_165133_(ConstantValue rolls) {
            json.add("rolls", rolls.toJson());
            return this;
        }

        public Builder m_79076_(LootItem.Builder entry) {
            LootTable.append(json, "entries", entry.toJson());
            return this;
        }

        @Override
        public Builder m_6509_(LootItemCondition.Builder condition) {
            LootTable.append(json, "conditions", condition.toJson());
            return this;
        }

        public JsonObject toJson() {
            return json;
        }
    }
}
