/*
 * Declares a small content mod on top of the core mod, with a main method that stands in for the
 * game so the result can be seen without a client. The constructor registers a tab, two decoration
 * sets, a flower with its crop, a pot with one potted plant and a tinted item through one
 * registrate, then hooks a gather-data listener that adds language and tag providers. The
 * decoration and crop entries are kept in fields so that the language listener, which runs later,
 * can name them. main loads the core mod, builds this mod, posts the register, client-setup and
 * gather-data events in that order, runs the generator and prints the tab's contents and the paint
 * colours.
 */
package example;

import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.Function;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.ArtansProjectCoreMod;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.common.Decoration;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.provider.Localization;
import jp.talnevex.artansprojectcoremod.provider.language.BaseModLanguageProvider;
import jp.talnevex.artansprojectcoremod.provider.language.CoreLanguageProvider;
import jp.talnevex.artansprojectcoremod.provider.tag.BaseModBlockTagProvider;
import jp.talnevex.artansprojectcoremod.provider.tag.BaseModItemTagProvider;
import jp.talnevex.artansprojectcoremod.tabs.CreativeTab;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.NonNullList;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.neoforged.bus.api.IEventBus;

/**
 * A small content mod built on the core mod, and main, which plays the game's part: it loads both mods,
 * posts the game's events, writes the data files into the folder named on the command line and prints
 * what a player would see.
 */
public class ExampleMod {
    /**
     * Namespace for every entry and generated file, so ids come out as "examplemod:marble".
     */
    public static final String MOD_ID = "examplemod";

    /**
     * Binds the core mod's generic registrate to this mod's id, so the builder methods return this
     * subtype for chaining.
     */
    private static class Registrate extends ArtanRegistrate<Registrate> {
        Registrate() {
            super(MOD_ID);
        }
    }

    /**
     * Kept as fields because main reads the tab and the paint item, and the language listener
     * reads the sets and the crop, after the constructor returns.
     */
    private final CreativeTab tab;
    private final Decoration<?> marbleSet;
    private final Decoration<?> mapleSet;
    private final Plant<PlantBlock> roseCrop;
    private final ItemEntry<Item> paint;

    public ExampleMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registrate has to be hooked to the mod bus before any events are posted, or the
        // registrations below would never reach the game.
        Registrate registrate = new Registrate().registerEventListeners(bus);
        // The icon is a supplier because "marble" is not registered yet at this point; the lookup
        // happens only when the icon is first asked for, after the register event.
        tab = registrate.tab("Example Blocks", () -> new ItemStack(registrate.getItem("marble")));
        // Every entry registered after this call goes into the tab.
        registrate.creativeModeTab(() -> tab);

        BlockEntry<Block> marble = registrate.block("marble", Block::new).simpleItem().register();
        // The stone set below uses marble with default properties, while maple gets its initial
        // properties from this material, which the wood set then builds on.
        BlockEntry<Block> maple = registrate.block("maple_planks", Block::new).initialProperties(Material.f_76320_).simpleItem().register();
        marbleSet = registrate.stoneDecoration("marble", marble, "marble").register();
        mapleSet = registrate.woodDecoration("maple", maple, "maple").register();
        Flower<FlowerBlock> rose = registrate.flower("rose", new MobEffect()).register();
        // The crop drops the flower's item when ripe; a bonus of 1 is written as the "extra" count
        // of its seed pool, as the tests show for a bonus of 2.
        roseCrop = registrate.plant("rose", rose.FlowerItem::get).setBonus(1).register();
        BlockEntry<FlowerPotBlock> pot = registrate.flowerPot("marble_pot", () -> marble.get().m_5456_(), "pots").register();
        // Linked to the empty pot both by its name and by its entry, so the pot learns which plant
        // fills it and the filled pot knows its empty pot.
        registrate.flowerPotted("marble_pot_bamboo", "marble_pot", pot, () -> Blocks.f_50571_).register();
        // Tint index 0 gets the first colour and index 1 the second.
        paint = registrate.tintItem("paint", 0xC0392B, 0x2E86C1).register();

        bus.addListener(GatherDataEvent.class, event -> {
            DataGenerator generator = event.getGenerator();
            // Passes this instance so that Names can read the set and crop fields; the listener
            // only fires at gather-data time, after every field is assigned.
            generator.addProvider(new CoreLanguageProvider(generator, MOD_ID, Localization.JP, (provider, name) -> Names.add(provider, name, this)));
            BaseModBlockTagProvider blockTags = new BaseModBlockTagProvider(generator, MOD_ID, event.getExistingFileHelper()) {
                @Override
                protected void m_6577_() {
                    addForgeTag("storage_blocks", "marble");
                }
            };
            // The block tag provider is added first and then handed to the item tag provider,
            // which builds on it.
            generator.addProvider(blockTags);
            generator.addProvider(new BaseModItemTagProvider(generator, blockTags, MOD_ID, event.getExistingFileHelper()) {
                @Override
                protected void m_6577_() {
                    addForgeTag("seeds", "rose");
                }
            });
        });
    }

    /** The helpers for a decoration set's and a crop's names are open to language classes. */
    private static class Names extends BaseModLanguageProvider {
        /**
         * With a dye colour, the colour label goes in front of every name in the set; for example,
         * RED makes the maple pressure plate "赤色のカエデの感圧板", following the tests' "空色の樺の感圧板". The
         * crop call also names the seed, giving "バラの種".
         */
        static void add(LanguageProvider provider, Function<Localization, String> name, ExampleMod mod) {
            createLocalization(provider, name, mod.marbleSet, new Localization("大理石"));
            createLocalization(provider, name, mod.mapleSet, DyeColor.RED, new Localization("カエデ"));
            createLocalizationPlant(provider, name, mod.roseCrop, new Localization("バラ"));
        }
    }

    public static void main(String[] args) throws IOException {
        // The same mod bus the constructor uses, so the events posted here reach the listeners it
        // added.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The core mod is loaded before this one, so its registrations and listeners come first.
        new ArtansProjectCoreMod();
        ExampleMod mod = new ExampleMod();
        bus.post(new RegistryEvent.Register());
        bus.post(new FMLClientSetupEvent());
        // The first argument, when given, names the output folder; otherwise "generated" under the
        // working directory is used.
        Path output = Path.of(args.length > 0 ? args[0] : "generated");
        DataGenerator generator = new DataGenerator(output);
        // The gather-data event is posted only after registration and client setup, because the
        // providers read registered blocks and items.
        bus.post(new GatherDataEvent(generator, new ExistingFileHelper()));
        generator.run();
        System.out.println("Data files written to " + output);

        NonNullList<ItemStack> items = new NonNullList<>();
        // Fills the list with the tab's items, which the tests show are ordered plain items first
        // and then block items.
        mod.tab.m_6151_(items);
        System.out.println("Creative tab " + mod.tab.get() + " (icon " + mod.tab.m_6976_().m_41720_().m_5524_() + "):");
        items.forEach(stack -> System.out.println("  " + stack.m_41720_().m_5524_()));
        ItemStack paint = new ItemStack(mod.paint.get());
        // Indices 0 and 1 print the two colours given above; index 2 is past the end and, as
        // RegistrationTest shows, prints 000000.
        for (int tint = 0; tint <= 2; tint++) {
            System.out.printf("Colour of %s, tint %d: #%06X%n", paint.m_41720_().m_5524_(), tint, ItemColors.getColor(paint, tint));
        }
    }
}
