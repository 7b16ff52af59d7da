// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    /** Adds a binomial bonus (extra + level trials at probability) for the enchantment's level. */
    public static LootItemFunction.Builder m_79917_(Enchantment enchantment, float probability, int extra) {
        JsonObject parameters = new JsonObject();
        parameters.addProperty("extra", extra);
        parameters.addProperty("probability", probability);
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", enchantment.id.toString());
        json.addProperty("formula", "minecraft:binomial_with_bonus_count");
        json.add("parameters", parameters);
        return () -> json;
    }
}
