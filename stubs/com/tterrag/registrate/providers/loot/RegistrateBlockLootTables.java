// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.providers.loot;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import com.tterrag.registrate.AbstractRegistrate;

import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/** The registrate's block loot: its tables are the ones the callback adds. */
public class RegistrateBlockLootTables extends BlockLoot {
    private final Consumer<RegistrateBlockLootTables> callback;

    public RegistrateBlockLootTables(AbstractRegistrate<?> parent, Consumer<RegistrateBlockLootTables> callback) {
        // The parent argument is not kept in this stub. The library uses it to find the
        // registrate's blocks that should have loot tables.
        this.callback = callback;
    }

    @Override
    protected void addTables() {
        callback.accept(this);
    }

    /** One slab, or two from a double slab. */
    public static LootTable.Builder createSlabItemTable(Block block) {
        JsonObject isDouble = LootItemBlockStatePropertyCondition.m_81769_(block).toJson();
        JsonObject properties = new JsonObject();
        properties.addProperty("type", "double");
        isDouble.add("properties", properties);
        JsonObject setCount = type("function", "minecraft:set_count");
        setCount.addProperty("count", 2.0f);
        setCount.addProperty("add", false);
        LootTable.append(setCount, "conditions", isDouble);
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79076_(applyExplosionDecay(block, LootItem.m_79579_(block).m_5577_(() -> setCount))));
    }

    public static <T> T applyExplosionDecay(ItemLike item, FunctionUserBuilder<T> builder) {
        return builder.m_5577_(() -> type("function", "minecraft:explosion_decay"));
    }
}
