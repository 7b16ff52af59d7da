// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/** The loot tables of blocks: addTables fills them, accept hands each on under its id "<ns>:blocks/<path>". */
public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();

    protected void addTables() {
    }

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        addTables();
        tables.forEach(consumer);
    }

    public void m_124288_(Block block) {
        m_124165_(block, LootTable.m_79147_().m_79161_(m_124134_(block, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(LootItem.m_79579_(block)))));
    }

    public void m_124165_(Block block, LootTable.Builder table) {
        ResourceLocation id = block.getRegistryName();
        tables.put(new ResourceLocation(id.namespace(), "blocks/" + id.m_135815_()), table);
    }

    /** Drops only when the block survives the explosion that broke it. */
    public static <T> T m_124134_(ItemLike item, ConditionUserBuilder<T> builder) {
        return builder.m_6509_(() -> type("condition", "minecraft:survives_explosion"));
    }

    /** The block itself with silk touch, else count of item, decayed by explosions. */
    public static LootTable.Builder m_176042_(Block block, ItemLike item, ConstantValue count) {
        JsonObject setCount = type("function", "minecraft:set_count");
        setCount.add("count", count.toJson());
        setCount.addProperty("add", false);
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79076_(LootItem.m_79579_(block)
                        .m_6509_(() -> JsonParser.parseString("{\"condition\":\"minecraft:match_tool\",\"predicate\":{\"enchantments\":[{\"enchantment\":\"minecraft:silk_touch\",\"levels\":{\"min\":1}}]}}").getAsJsonObject())
                        .m_7170_(LootItem.m_79579_(item).m_5577_(() -> setCount).m_5577_(() -> type("function", "minecraft:explosion_decay")))));
    }

    /** A condition or function that has no settings but its type. */
    protected static JsonObject type(String key, String type) {
        JsonObject json = new JsonObject();
        json.addProperty(key, type);
        return json;
    }
}
