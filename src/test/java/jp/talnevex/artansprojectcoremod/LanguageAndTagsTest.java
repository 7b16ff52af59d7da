/*
 * Checks Japanese naming through Localization, the written ja_jp and en_gb language files, and how
 * forge tags nest. It reads files written by the shared GameRun.
 */
package jp.talnevex.artansprojectcoremod;

import static jp.talnevex.artansprojectcoremod.GameRun.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;

import jp.talnevex.artansprojectcoremod.provider.Localization;

import net.minecraft.world.item.DyeColor;

import org.junit.jupiter.api.Test;

class LanguageAndTagsTest {
    @Test
    void colourLabelsGoBeforeTheJapaneseName() {
        // The colour label goes before the name, for example WHITE with "タイル" gives "白色のタイル".
        assertEquals("白色のタイル", new Localization(DyeColor.WHITE, "タイル").get(Localization.JP));
        assertEquals("薄灰色のタイル", new Localization(DyeColor.LIGHT_GRAY, "タイル").get(Localization.JP));
        assertEquals("黒色のタイル", new Localization(DyeColor.BLACK, "タイル").get(Localization.JP));
    }

    @Test
    void japaneseFileNamesDecorationSetsColouredSetsAndSeeds() {
        JsonObject ja = json("assets/testmod/lang/ja_jp.json");
        assertEquals("花崗岩のハーフブロック", ja.get("block.testmod.granite_slab").getAsString());
        assertEquals("花崗岩のタイル", ja.get("block.testmod.granite_tile").getAsString());
        assertEquals("空色の樺の感圧板", ja.get("block.testmod.birch_pressure_plate").getAsString());
        assertEquals("チューリップの種", ja.get("item.testmod.tulip_seed").getAsString());
        // The exact count catches entries that are missing or extra in the Japanese file.
        assertEquals(13, ja.size());
    }

    @Test
    void aLocalizationWithoutTheAskedLocaleLeavesItsEntryOut() {
        // A Localization with no text for a locale returns null, and the provider then skips that
        // entry.
        assertNull(new Localization("染料").get("en_gb"));
        JsonObject en = json("assets/testmod/lang/en_gb.json");
        assertEquals("Stone", en.get("block.testmod.stone").getAsString());
        assertFalse(en.has("item.testmod.dye"));
    }

    @Test
    void forgeTagsNestTheTypedTagInTheirBaseTag() {
        // addForgeTag("ores", "tin") writes a base forge tag that only holds a reference to the
        // typed tag "#forge:ores/tin".
        assertEquals("{\"replace\":false,\"values\":[\"#forge:ores/tin\"]}", json("data/forge/tags/blocks/ores.json").toString());
        assertEquals("{\"replace\":false,\"values\":[\"#forge:ingots/tin\"]}", json("data/forge/tags/items/ingots.json").toString());
    }
}
