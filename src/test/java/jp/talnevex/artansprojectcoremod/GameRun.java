/*
 * Runs the game once for all tests, during class initialization, and gives them the registered
 * entries and a way to read the output. Static fields build the registrate and tab, and then the
 * static block registers one of every builder, adds a gather-data listener with language and tag
 * providers, loads the core mod, and posts the register, client-setup and gather-data events. The
 * output goes to a fresh temporary folder held in OUT, which json and exists resolve paths
 * against. Any test class that touches a member here triggers this run first, and only once per
 * JVM.
 */
package jp.talnevex.artansprojectcoremod;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Function;

import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.common.Decoration;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.gen.ItemModelGen;
import jp.talnevex.artansprojectcoremod.gen.LootTableGen;
import jp.talnevex.artansprojectcoremod.gen.RecipeGen;
import jp.talnevex.artansprojectcoremod.provider.Localization;
import jp.talnevex.artansprojectcoremod.provider.language.BaseModLanguageProvider;
import jp.talnevex.artansprojectcoremod.provider.language.CoreLanguageProvider;
import jp.talnevex.artansprojectcoremod.provider.tag.BaseModBlockTagProvider;
import jp.talnevex.artansprojectcoremod.provider.tag.BaseModItemTagProvider;
import jp.talnevex.artansprojectcoremod.tabs.CreativeTab;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.neoforged.bus.api.IEventBus;

/**
 * Plays the game once for every test: loads the core mod and a content mod that uses every builder, posts
 * the register, client-setup and gather-data events and writes the data files into a temporary folder.
 */
final class GameRun {
    /**
     * Ties the generic registrate to the "testmod" namespace used by every expected id in the
     * tests.
     */
    static final class Content extends ArtanRegistrate<Content> {
        Content() {
            super("testmod");
        }
    }

    /**
     * Field initializers run in source order, so the registrate and the tab exist before the
     * static block below uses them.
     */
    static final Content REGISTRATE = new Content().registerEventListeners(FMLJavaModLoadingContext.get().getModEventBus());
    static final CreativeTab TAB = REGISTRATE.tab("Test Tab", () -> new ItemStack(Items.f_42404_));
    static final BlockEntry<Block> STONE;
    static final Decoration<?> GRANITE;
    static final Decoration<?> BIRCH;
    static final BlockEntry<WeightedPressurePlateBlock> HEAVY_PLATE;
    static final Flower<FlowerBlock> TULIP;
    static final Plant<PlantBlock> TULIP_CROP;
    static final BlockEntry<FlowerPotBlock> POT;
    static final BlockEntry<FlowerPotBlock> POT_CACTUS;
    static final ItemEntry<Item> DYE;
    /**
     * Assigned only in the static block, after data generation has run, so every reader sees a
     * folder that is already filled.
     */
    static final Path OUT;

    static {
        // Called before any block is registered, so every entry below lands in TAB unless it is
        // built without an item.
        REGISTRATE.creativeModeTab(() -> TAB);
        STONE = REGISTRATE.block("stone", Block::new).simpleItem().register();
        // Gives the wood set a base block whose initial properties come from this material rather
        // than the default.
        BlockEntry<Block> oak = REGISTRATE.block("oak", Block::new).initialProperties(Material.f_76320_).simpleItem().register();
        GRANITE = REGISTRATE.stoneDecoration("granite", STONE, "granite").register();
        BIRCH = REGISTRATE.woodDecoration("birch", oak, "birch").register();
        REGISTRATE.stoneButton("s_button", STONE).register();
        REGISTRATE.woodButton("w_button", STONE, "wb").register();
        REGISTRATE.pressurePlate("plate", PressurePlateBlock.Sensitivity.EVERYTHING, STONE).register();
        HEAVY_PLATE = REGISTRATE.pressurePlate("heavy_plate", 150, STONE).register();
        REGISTRATE.tile("tile", STONE, STONE).register();
        REGISTRATE.slab("slab", STONE).register();
        // The only slab with a group, to show that the reverse recipe group gets its suffix.
        REGISTRATE.slab("g_slab", STONE, "slabs").register();
        REGISTRATE.bricks("bricks", STONE).register();
        REGISTRATE.stairs("stairs", STONE).register();
        REGISTRATE.wall("wall", STONE).register();
        TULIP = REGISTRATE.flower("tulip", new MobEffect()).register();
        // The bonus of 2 turns up as the seed pool's "extra", and the bonus drop item becomes both
        // pool two's drop and the seed recipe's second ingredient.
        TULIP_CROP = REGISTRATE.plant("tulip", TULIP.FlowerItem::get).setBonus(2).setBonusDrops(() -> Items.f_42404_).register();
        POT = REGISTRATE.flowerPot("pot", () -> STONE.get().m_5456_(), "pots").register();
        // Every potted block names "pot" and passes POT, so the empty pot learns each plant that
        // fills it.
        POT_CACTUS = REGISTRATE.flowerPotted("pot_cactus", "pot", POT, () -> Blocks.f_50128_).register();
        REGISTRATE.flowerPotted("pot_bamboo", "pot", POT, () -> Blocks.f_50571_).register();
        REGISTRATE.flowerPotted("pot_tulip", "pot", POT, TULIP.FlowerBlock::get).register();
        DYE = REGISTRATE.tintItem("dye", 0x112233, 0x445566).register();
        // The data helpers a content mod calls itself
        REGISTRATE.block("ore", Block::new)
                .blockstate(BlockStateGen.cubeAll())
                .loot((lt, block) -> LootTableGen.addCreateSingleItemTableWithSilkTouch(lt, block, Items.f_42404_, 3))
                .recipe((ctx, prov) -> RecipeGen.Cooking.smelting(() -> ctx.get().m_5456_(), () -> Items.f_42404_).m_176500_(prov, "testmod:ore_smelting"))
                .item().model(ItemModelGen.pressurePlate(REGISTRATE, "ore")).build()
                .register();
        REGISTRATE.block("flat", Block::new).item().model(ItemModelGen.tile(REGISTRATE, "flat")).build().register();

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The listener has to be added before the gather-data event is posted below.
        bus.addListener(GatherDataEvent.class, event -> {
            DataGenerator gen = event.getGenerator();
            // A second provider for en_gb shows that an entry with no text for the asked locale is
            // left out: the stone has en_gb text and the dye does not.
            gen.addProvider(new CoreLanguageProvider(gen, "testmod", Localization.JP, Names::add));
            gen.addProvider(new CoreLanguageProvider(gen, "testmod", "en_gb", (provider, name) -> {
                provider.add(STONE.get(), name.apply(new Localization("石").setLocalization("en_gb", "Stone")));
                provider.add(GameRun.DYE.get(), name.apply(new Localization("染料")));
            }));
            // Built with no existing-file helper; these providers only add tags.
            BaseModBlockTagProvider blockTags = new BaseModBlockTagProvider(gen, "testmod", null) {
                @Override
                protected void m_6577_() {
                    addForgeTag("ores", "tin");
                }
            };
            gen.addProvider(blockTags);
            gen.addProvider(new BaseModItemTagProvider(gen, blockTags, "testmod", null) {
                @Override
                protected void m_6577_() {
                    addForgeTag("ingots", "tin");
                }
            });
        });
        // The core mod is created after this mod's registrations and listeners are set up, and
        // before any event is posted.
        new ArtansProjectCoreMod();
        bus.post(new RegistryEvent.Register());
        bus.post(new FMLClientSetupEvent());
        // A static initializer cannot throw a checked exception, so the IOException is wrapped;
        // the class then fails to initialize and every test that uses it fails.
        try {
            OUT = Files.createTempDirectory("datagen");
            DataGenerator gen = new DataGenerator(OUT);
            bus.post(new GatherDataEvent(gen, new ExistingFileHelper()));
            gen.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Extends the language base class so it can use its protected helpers for naming sets and
     * crops.
     */
    private static final class Names extends BaseModLanguageProvider {
        static void add(LanguageProvider provider, Function<Localization, String> name) {
            createLocalization(provider, name, GRANITE, new Localization("花崗岩"));
            createLocalization(provider, name, BIRCH, DyeColor.LIGHT_BLUE, new Localization("樺"));
            createLocalizationPlant(provider, name, TULIP_CROP, new Localization("チューリップ"));
        }
    }

    /** A written file, read back as JSON; path is relative to the output folder. */
    static JsonObject json(String path) {
        try {
            // Fails with UncheckedIOException if the file was not written, so a missing file shows
            // up as an error rather than a null.
            return JsonParser.parseString(Files.readString(OUT.resolve(path))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean exists(String path) {
        return Files.exists(OUT.resolve(path));
    }
}
