// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class ConstantValue {
    private final float value;

    private ConstantValue(float value) {
        this.value = value;
    }

    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
