// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.neoforged.bus.api.IEventBus;

/**
 * A mod's entries, registered when the game posts the register event, and its data files, added to the
 * generator of the gather-data event. S is the concrete subclass.
 */
public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
    private final String modid;
    private final List<BlockBuilder<?, ?>> blocks = new ArrayList<>();
    private final List<ItemBuilder<?, ?>> items = new ArrayList<>();
    private final Map<String, String> rawLang = new LinkedHashMap<>();
    private Supplier<CreativeModeTab> creativeModeTab;

    protected AbstractRegistrate(String modid) {
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    private S self() {
        return (S) this;
    }

    public String getModid() {
        return modid;
    }

    public <T extends Block> BlockBuilder<T, S> block(String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(this, name, factory);
    }

    public <T extends Item> ItemBuilder<T, S> item(String name, NonNullFunction<Item.Properties, T> factory) {
        return new ItemBuilder<>(this, self(), name, factory, false);
    }

    public void addRawLang(String key, String value) {
        rawLang.put(key, value);
    }

    /** The tab of the items declared from now on. */
    public S creativeModeTab(NonNullSupplier<CreativeModeTab> tab) {
        this.creativeModeTab = tab;
        return self();
    }

    public Supplier<CreativeModeTab> getCreativeModeTab() {
        return creativeModeTab;
    }

    public void add(BlockBuilder<?, ?> block) {
        blocks.add(block);
    }

    public void add(ItemBuilder<?, ?> item) {
        items.add(item);
    }

    public S registerEventListeners(IEventBus bus) {
        bus.addListener(RegistryEvent.Register.class, event -> {
            // This stub creates every block and item each time any register event fires, without
            // checking which registry the event is for. The library registers each entry only in
            // the event for its own registry type.
            blocks.forEach(BlockBuilder::create);
            items.forEach(ItemBuilder::create);
            blocks.forEach(BlockBuilder::afterRegister);
        });
        bus.addListener(FMLClientSetupEvent.class, event -> {
            blocks.forEach(BlockBuilder::clientSetup);
            items.forEach(ItemBuilder::clientSetup);
        });
        bus.addListener(GatherDataEvent.class, event -> gatherData(event.getGenerator()));
        return self();
    }

    private void gatherData(DataGenerator generator) {
        RegistrateItemModelProvider itemModels = new RegistrateItemModelProvider(generator, modid, prov -> items.forEach(item -> item.generateModel(prov)));
        generator.addProvider(new RegistrateBlockstateProvider(generator, modid, itemModels, prov -> blocks.forEach(block -> block.generateBlockstate(prov))));
        generator.addProvider(itemModels);
        generator.addProvider(new DataProvider() {
            @Override
            public void run() throws IOException {
                Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
                new RegistrateBlockLootTables(AbstractRegistrate.this, lt -> blocks.forEach(block -> block.generateLoot(lt))).accept(tables::put);
                for (Map.Entry<ResourceLocation, LootTable.Builder> table : tables.entrySet()) {
                    generator.write("data/" + table.getKey().namespace() + "/loot_tables/" + table.getKey().m_135815_() + ".json", table.getValue().toJson());
                }
            }

            @Override
            public String getName() {
                return "Loot tables: " + modid;
            }
        });
        generator.addProvider(new RegistrateRecipeProvider(generator, modid, prov -> {
            blocks.forEach(block -> block.generateRecipe(prov));
            items.forEach(item -> item.generateRecipe(prov));
        }));
        generator.addProvider(new LanguageProvider(generator, modid, "en_us") {
            @Override
            protected void addTranslations() {
                // Only the raw entries added through addRawLang are written here, so blocks and
                // items get no name entries from this stub. The library also writes a default name
                // for each block and item it declares.
                rawLang.forEach(this::add);
            }
        });
        generator.addProvider(new BlockTagsProvider(generator, modid, null) {
            @Override
            protected void m_6577_() {
                for (BlockBuilder<?, ?> block : blocks) {
                    for (Tag.Named<Block> tag : block.getTags()) {
                        m_126548_(tag).add(block.getEntry());
                    }
                }
            }
        });
    }
}
