/*
 * Checks the game-facing side of registration: core mod loading, tab contents and icon, tint
 * colours, lookup by name and id, and the links between flower pots. It uses the entries from the
 * shared GameRun.
 */
package jp.talnevex.artansprojectcoremod;

import static jp.talnevex.artansprojectcoremod.GameRun.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import jp.talnevex.artansprojectcoremod.gen.ColorGen;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.NonNullList;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

import org.junit.jupiter.api.Test;

class RegistrationTest {
    @Test
    void loadingTheModAttachesItsRegistrateToTheModBus() {
        // Constructing the core mod here relies on it adding its gather-data listener to the mod
        // bus; the generator is only used to collect providers and is never run.
        new ArtansProjectCoreMod();
        DataGenerator gen = new DataGenerator(Path.of("unused"));
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(gen, new ExistingFileHelper()));
        // The core mod is found through its blockstate provider's name.
        assertTrue(gen.getProviders().stream().map(DataProvider::getName).anyMatch(("Blockstates: " + ArtansProjectCoreMod.MOD_ID)::equals));
    }

    @Test
    void tabListsPlainItemsFirstThenBlockItemsEachByDescriptionId() {
        NonNullList<ItemStack> items = new NonNullList<>();
        TAB.m_6151_(items);
        List<String> ids = items.stream().map(stack -> stack.m_41720_().m_5524_()).toList();
        assertEquals("item.testmod.dye", ids.get(0));
        // After the plain items, block items are ordered by description id, so the birch button
        // comes before the birch pressure plate.
        assertEquals(List.of("block.testmod.birch_button", "block.testmod.birch_pressure_plate"), ids.subList(1, 3));
        assertEquals("item.testmod.tulip_seed", ids.get(ids.size() - 1));
        // Items that no builder placed in the tab do not show up in it.
        assertFalse(ids.contains("item.minecraft.wheat_seeds"), "items of no tab stay out");
        assertEquals("itemGroup.test_tab", TAB.get());
        // The tab's display name goes into en_us under a key made from its title, "Test Tab"
        // becoming "itemGroup.test_tab".
        assertEquals("Test Tab", json("assets/testmod/lang/en_us.json").get("itemGroup.test_tab").getAsString());
        assertSame(Items.f_42404_, TAB.m_6976_().m_41720_());
    }

    @Test
    void tintGivesEachIndexItsColourAndZeroPastTheEnd() {
        ItemStack dye = new ItemStack(DYE.get());
        assertEquals(0x112233, ItemColors.getColor(dye, 0));
        assertEquals(0x445566, ItemColors.getColor(dye, 1));
        // Asking for an index past the last colour gives 0 rather than an error.
        assertEquals(0, ItemColors.getColor(dye, 2));
        BlockColor block = ColorGen.block(0x778899).get();
        // The block colour ignores its level, state and position, so nulls are fine here; only the
        // index matters.
        assertEquals(0x778899, block.m_92566_(null, null, null, 0));
        assertEquals(0, block.m_92566_(null, null, null, 1));
    }

    @Test
    void itemsAndBlocksAreFoundByNameAndById() {
        assertSame(DYE.get(), REGISTRATE.getItem("dye"));
        assertSame(DYE.get(), REGISTRATE.getItem(new ResourceLocation("testmod", "dye")));
        assertSame(GRANITE.SLAB.get(), REGISTRATE.getBlock("granite_slab"));
        assertSame(GRANITE.SLAB.get(), REGISTRATE.getBlock(REGISTRATE.getResource("granite_slab")));
    }

    @Test
    void pottedPlantsAreKnownToTheirEmptyPotAndFlowersToTheGamesPot() {
        // The empty pot maps the plant's id to the filled block, and the filled block points back
        // to its pot.
        assertSame(POT_CACTUS.get(), POT.get().getFullPotsView().get(new ResourceLocation("minecraft", "cactus")).get());
        assertSame(POT.get(), POT_CACTUS.get().getEmptyPot());
        FlowerPotBlock vanillaPot = (FlowerPotBlock) Blocks.f_50276_;
        // A flower's potted block is registered with the game's own flower pot under the flower's
        // id, and is drawn with a cutout render layer.
        assertSame(TULIP.FlowerPotted.get(), vanillaPot.getFullPotsView().get(new ResourceLocation("testmod", "tulip")).get());
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(TULIP.FlowerPotted.get()));
    }
}
