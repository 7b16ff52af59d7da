// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder m_67693_() {
            return new Builder();
        }

        public Builder m_67694_(Property<Integer> property, int value) {
            json.addProperty(property.getName(), String.valueOf(value));
            return this;
        }

        public JsonObject toJson() {
            return json;
        }
    }
}
