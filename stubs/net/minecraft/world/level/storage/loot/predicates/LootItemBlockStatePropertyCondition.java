// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;

public class LootItemBlockStatePropertyCondition {
    public static Builder m_81769_(Block block) {
        return new Builder(block);
    }

    /** Holds when the broken block is this block, in a state with the given property values. */
    public static class Builder implements LootItemCondition.Builder {
        private final JsonObject json = new JsonObject();

        private Builder(Block block) {
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", block.getRegistryName().toString());
        }

        public Builder m_81784_(StatePropertiesPredicate.Builder properties) {
            json.add("properties", properties.toJson());
            return this;
        }

        @Override
        public JsonObject toJson() {
            return json;
        }
    }
}
