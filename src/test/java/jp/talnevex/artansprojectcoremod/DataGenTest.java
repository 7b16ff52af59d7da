/*
 * Checks, after one shared game run, the blocks the builders register and the JSON files that data
 * generation writes for them. The GameRun class initializes everything first, and each test then
 * reads files back through its json and exists helpers. The tests cover decoration sets, single
 * blocks, recipe groups, flowers, crops, pots and the data helpers.
 */
package jp.talnevex.artansprojectcoremod;

import static jp.talnevex.artansprojectcoremod.GameRun.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StoneButtonBlock;
import net.minecraft.world.level.block.WoodButtonBlock;

import org.junit.jupiter.api.Test;

class DataGenTest {
    /**
     * The compact JSON text, used where a test only needs to look for a fragment or compare a
     * whole file.
     */
    private static String text(String path) {
        return json(path).toString();
    }

    /**
     * Reads a block tag in the minecraft namespace and returns its values as plain id strings; a
     * missing file fails with an UncheckedIOException from json.
     */
    private static List<String> tag(String path) {
        return json("data/minecraft/tags/blocks/" + path + ".json").getAsJsonArray("values").asList().stream().map(e -> e.getAsString()).toList();
    }

    @Test
    void decorationSetRegistersSixBlocksWithTheirDataInGroupsPerPart() {
        // A stone set gives a stone button, a wall that needs the right tool to drop, and stairs
        // with an explosion resistance of 6.0.
        assertInstanceOf(StoneButtonBlock.class, GRANITE.BUTTON.get());
        assertTrue(GRANITE.WALL.get().properties.requiresCorrectToolForDrops);
        assertEquals(6.0f, GRANITE.STAIRS.get().properties.explosionResistance);
        assertTrue(tag("slabs").contains("testmod:granite_slab"));
        assertTrue(tag("mineable/pickaxe").containsAll(List.of("testmod:granite_tile", "testmod:granite_pressure_plate")));
        // The slab recipe lives in the mod's namespace with the slab's name as its group, while
        // its reverse recipe is written under minecraft with "_reverse" added to the group.
        assertEquals("granite_slab", json("data/testmod/recipes/granite_slab.json").get("group").getAsString());
        assertEquals("granite_slab_reverse", json("data/minecraft/recipes/granite_slab_reverse.json").get("group").getAsString());
        // The tile is cut from the slab, and one slab gives four tiles.
        JsonObject cut = json("data/minecraft/recipes/granite_tile_stonecutting.json");
        assertEquals("testmod:granite_slab", cut.getAsJsonObject("ingredient").get("item").getAsString());
        assertEquals(4, cut.get("count").getAsInt());
        // The slab's item model points at the bottom-slab block model, and the button's item model
        // points at the inventory model.
        assertEquals("testmod:block/granite_slab_bottom", json("assets/testmod/models/item/granite_slab.json").get("parent").getAsString());
        assertEquals("testmod:block/granite_button_inventory", json("assets/testmod/models/item/granite_button.json").get("parent").getAsString());
        assertEquals("testmod:granite_wall", json("data/testmod/loot_tables/blocks/granite_wall.json").getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        // The key covers a powered button on the ceiling facing east, which should use the pressed
        // model rotated 180 degrees on x and 270 on y.
        JsonObject wallCeiling = json("assets/testmod/blockstates/granite_button.json").getAsJsonObject("variants").getAsJsonObject("face=ceiling,facing=east,powered=true");
        assertEquals("testmod:block/granite_button_pressed", wallCeiling.get("model").getAsString());
        assertEquals(180, wallCeiling.get("x").getAsInt());
        assertEquals(270, wallCeiling.get("y").getAsInt());
    }

    @Test
    void woodSetTakesTheWoodenTagsAndKeepsItsProperties() {
        // A wood set swaps in a wooden button and drops without a tool.
        assertInstanceOf(WoodButtonBlock.class, BIRCH.BUTTON.get());
        assertFalse(BIRCH.SLAB.get().properties.requiresCorrectToolForDrops);
        for (String tag : List.of("wooden_slabs", "wooden_stairs", "wooden_buttons", "wooden_pressure_plates")) {
            // The tag name is passed as the message so a failure shows which wooden tag has no
            // birch entry.
            assertTrue(tag(tag).stream().anyMatch(id -> id.startsWith("testmod:birch_")), tag);
        }
        assertTrue(tag("walls").contains("testmod:birch_wall"));
        // The wood set's tile goes in the axe tag and not in the pickaxe tag.
        assertTrue(tag("mineable/axe").contains("testmod:birch_tile"));
        assertFalse(tag("mineable/pickaxe").contains("testmod:birch_tile"));
    }

    @Test
    void singleBlocksWriteBlockstateItemModelLootAndRecipe() {
        // Each single-block builder writes four files: a blockstate, an item model, a loot table
        // and a recipe.
        for (String name : List.of("s_button", "w_button", "plate", "heavy_plate", "tile", "slab", "bricks", "stairs", "wall")) {
            assertTrue(exists("assets/testmod/blockstates/" + name + ".json"), name);
            assertTrue(exists("assets/testmod/models/item/" + name + ".json"), name);
            assertTrue(exists("data/testmod/loot_tables/blocks/" + name + ".json"), name);
            assertTrue(exists("data/testmod/recipes/" + name + ".json"), name);
        }
        // A weight passed to pressurePlate makes a weighted plate with that maximum, here 150.
        assertEquals(150, HEAVY_PLATE.get().maxWeight);
        assertTrue(tag("pressure_plates").containsAll(List.of("testmod:plate", "testmod:heavy_plate")));
        // Bricks are crafted 2 by 2 and can also be stonecut from their source block, a recipe
        // written under the minecraft namespace.
        assertEquals("[\"##\",\"##\"]", json("data/testmod/recipes/bricks.json").get("pattern").toString());
        assertEquals("testmod:stone", json("data/minecraft/recipes/bricks_stonecutting.json").getAsJsonObject("ingredient").get("item").getAsString());
        // The slab's loot uses the "double" slab type, so a double slab drops two.
        assertTrue(text("data/testmod/loot_tables/blocks/slab.json").contains("\"type\":\"double\""));
        // The advancement that unlocks the reverse recipe is triggered by having the slab.
        assertTrue(text("data/minecraft/advancements/recipes/slab_reverse.json").contains("[\"testmod:slab\"]"), "the reverse recipe tracks the slab");
        // The wall blockstate is compared as exact text, so these are the only three variants
        // written.
        assertEquals("{\"up=true\":{\"model\":\"testmod:block/wall_post\"},\"north=low\":{\"model\":\"testmod:block/wall_side\"},\"north=tall\":{\"model\":\"testmod:block/wall_side_tail\"}}",
                json("assets/testmod/blockstates/wall.json").get("variants").toString());
    }

    @Test
    void aNullGroupStaysNullWhileANamedOneGetsReverse() {
        // A button built without a group writes no "group" key, and "wb" is written as given. In
        // the same way a slab with no group gets a reverse recipe with no group, while "slabs"
        // becomes "slabs_reverse".
        assertFalse(json("data/testmod/recipes/s_button.json").has("group"));
        assertEquals("wb", json("data/testmod/recipes/w_button.json").get("group").getAsString());
        assertFalse(json("data/minecraft/recipes/slab_reverse.json").has("group"));
        assertFalse(json("data/minecraft/recipes/tile_reverse.json").has("group"));
        assertEquals("slabs_reverse", json("data/minecraft/recipes/g_slab_reverse.json").get("group").getAsString());
    }

    @Test
    void flowerIsACutoutCrossThatDropsItself() {
        // The flower's sound type and its effect duration of 9 both come from the flower builder.
        assertSame(SoundType.f_56740_, TULIP.FlowerBlock.get().properties.soundType);
        assertEquals(9, TULIP.FlowerBlock.get().effectDuration);
        // The block model is a cross using the item texture, and the loot drops the flower itself.
        assertEquals("{\"parent\":\"minecraft:block/cross\",\"textures\":{\"cross\":\"testmod:item/tulip\"}}", text("assets/testmod/models/block/tulip.json"));
        assertTrue(text("data/testmod/loot_tables/blocks/tulip.json").contains("\"name\":\"testmod:tulip\""));
        assertEquals("testmod:item/tulip", json("assets/testmod/models/item/tulip.json").getAsJsonObject("textures").get("layer0").getAsString());
        // The potted flower has one blockstate variant with the empty key, since the block has no
        // properties.
        assertEquals("testmod:block/tulip_potted", json("assets/testmod/blockstates/tulip_potted.json").getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
    }

    @Test
    void cropHasAModelPerStageLootGatedOnTheLastStageAndASeedRecipe() {
        JsonObject variants = json("assets/testmod/blockstates/tulip_plant.json").getAsJsonObject("variants");
        // Ages 0 to 7 give eight variants, each with its own model named with the age.
        assertEquals(8, variants.size());
        assertEquals("testmod:block/tulip_plant_7", variants.getAsJsonObject("age=7").get("model").getAsString());
        assertEquals("testmod:block/plants/tulip_plant_3", json("assets/testmod/models/block/tulip_plant_3.json").getAsJsonObject("textures").get("crop").getAsString());
        JsonArray pools = json("data/testmod/loot_tables/blocks/tulip_plant.json").getAsJsonArray("pools");
        // Pool one drops the flower at age 7 and otherwise the seed. Pool two drops the bonus item
        // at age 7, and pool three adds seeds at age 7 with an "extra" of 2, matching setBonus(2).
        assertEquals(3, pools.size());
        JsonArray ripeOrSeed = pools.get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("children");
        assertEquals("testmod:tulip", ripeOrSeed.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("{\"age\":\"7\"}", ripeOrSeed.get(0).getAsJsonObject().getAsJsonArray("conditions").get(0).getAsJsonObject().get("properties").toString());
        assertEquals("testmod:tulip_seed", ripeOrSeed.get(1).getAsJsonObject().get("name").getAsString());
        JsonObject extra = pools.get(1).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("minecraft:wheat_seeds", extra.get("name").getAsString());
        assertTrue(extra.getAsJsonArray("conditions").toString().contains("\"age\":\"7\""));
        JsonObject seeds = pools.get(2).getAsJsonObject();
        assertTrue(seeds.getAsJsonArray("conditions").toString().contains("\"age\":\"7\""));
        assertEquals(2, seeds.getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("functions").get(0).getAsJsonObject().getAsJsonObject("parameters").get("extra").getAsInt());
        assertEquals(2, TULIP_CROP.Bonus);
        JsonObject recipe = json("data/testmod/recipes/tulip_seed.json");
        // The seed is shapeless, made from the flower and the bonus drop item, in the
        // "flower_crops_seed" group.
        assertEquals("[{\"item\":\"testmod:tulip\"},{\"item\":\"minecraft:wheat_seeds\"}]", recipe.get("ingredients").toString());
        assertEquals("flower_crops_seed", recipe.get("group").getAsString());
    }

    @Test
    void potsWriteTheirModelsRecipeAndLoot() {
        // The empty pot's block model fills both the flowerpot and particle textures with the pot
        // texture, and its item model is a flat generated item.
        assertEquals("{\"parent\":\"minecraft:block/flower_pot\",\"textures\":{\"flowerpot\":\"testmod:block/pot\",\"particle\":\"testmod:block/pot\"}}", text("assets/testmod/models/block/pot.json"));
        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"testmod:item/pot\"}}", text("assets/testmod/models/item/pot.json"));
        // The pot recipe uses the vanilla pot's V shape, "# #" over " # ".
        assertEquals("[\"# #\",\" # \"]", json("data/testmod/recipes/pot.json").get("pattern").toString());
        assertEquals("minecraft:block/potted_cactus", json("assets/testmod/models/block/pot_cactus.json").get("parent").getAsString());
        assertEquals("minecraft:block/potted_bamboo", json("assets/testmod/models/block/pot_bamboo.json").get("parent").getAsString());
        // Unlike the other potted plants, which reuse the vanilla potted model, the mod's own
        // flower is drawn through the plant texture.
        assertEquals("minecraft:block/tulip", json("assets/testmod/models/block/pot_tulip.json").getAsJsonObject("textures").get("plant").getAsString());
        String loot = text("data/testmod/loot_tables/blocks/pot_cactus.json");
        // Breaking a filled pot drops the pot and the plant.
        assertTrue(loot.contains("\"name\":\"testmod:pot\"") && loot.contains("\"name\":\"minecraft:cactus\""));
        assertTrue(tag("flower_pots").containsAll(List.of("testmod:pot", "testmod:pot_cactus", "testmod:tulip_potted")));
    }

    @Test
    void dataHelpersWriteCubeSilkTouchLootSmeltingAndBlockItemModels() {
        // cubeAll gives a cube_all model textured with the block's own texture.
        assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"testmod:block/ore\"}}", text("assets/testmod/models/block/ore.json"));
        String loot = text("data/testmod/loot_tables/blocks/ore.json");
        // The silk-touch helper drops the block itself with silk touch, and otherwise three of the
        // given item.
        assertTrue(loot.contains("minecraft:silk_touch") && loot.contains("\"count\":3.0") && loot.contains("\"name\":\"minecraft:wheat_seeds\""));
        JsonObject smelting = json("data/testmod/recipes/ore_smelting.json");
        assertEquals("minecraft:smelting", smelting.get("type").getAsString());
        assertEquals(0.7f, smelting.get("experience").getAsFloat());
        // The smelting helper writes 0.7 experience and a cooking time of 200 ticks.
        assertEquals(200, smelting.get("cookingtime").getAsInt());
        assertEquals("testmod:block/ore", json("assets/testmod/models/item/ore.json").get("parent").getAsString());
        // The pressurePlate and tile item-model helpers both point the item at its block model.
        assertEquals("testmod:block/flat", json("assets/testmod/models/item/flat.json").get("parent").getAsString());
    }
}
