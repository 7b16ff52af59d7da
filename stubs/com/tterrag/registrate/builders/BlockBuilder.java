// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * Declares a block: how it is built, and what the data generator writes for it. With no blockstate set it
 * is a cube, and with no loot set it drops itself.
 */
public class BlockBuilder<T extends Block, P> {
    private final AbstractRegistrate<?> owner;
    private final String name;
    private final NonNullFunction<BlockBehaviour.Properties, T> factory;
    private final List<NonNullUnaryOperator<BlockBehaviour.Properties>> properties = new ArrayList<>();
    private final Set<Tag.Named<Block>> tags = new LinkedHashSet<>();
    private final List<NonNullConsumer<? super T>> afterRegister = new ArrayList<>();
    private Material material = Material.f_76278_;
    private NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> blockstate;
    private NonNullBiConsumer<RegistrateBlockLootTables, T> loot = RegistrateBlockLootTables::m_124288_;
    private NonNullBiConsumer<DataGenContext<Block, T>, RegistrateRecipeProvider> recipe = (ctx, prov) -> {
    };
    private Supplier<Supplier<RenderType>> layer;
    private ItemBuilder<BlockItem, BlockBuilder<T, P>> item;
    private T entry;

    public BlockBuilder(AbstractRegistrate<?> owner, String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
        defaultBlockstate();
    }

    public BlockBuilder<T, P> initialProperties(Material material) {
        this.material = material;
        return this;
    }

    public BlockBuilder<T, P> properties(NonNullUnaryOperator<BlockBehaviour.Properties> properties) {
        this.properties.add(properties);
        return this;
    }

    public BlockBuilder<T, P> blockstate(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> blockstate) {
        this.blockstate = blockstate;
        return this;
    }

    public BlockBuilder<T, P> defaultBlockstate() {
        return blockstate((ctx, prov) -> prov.simpleBlock(ctx.get(), prov.models().cubeAll(ctx.getName(), prov.blockTexture(ctx.get()))));
    }

    public ItemBuilder<BlockItem, BlockBuilder<T, P>> item() {
        item = new ItemBuilder<>(owner, this, name, p -> new BlockItem(entry, p), true);
        return item;
    }

    public BlockBuilder<T, P> simpleItem() {
        return item().build();
    }

    public BlockBuilder<T, P> loot(NonNullBiConsumer<RegistrateBlockLootTables, T> loot) {
        this.loot = loot;
        return this;
    }

    public BlockBuilder<T, P> recipe(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateRecipeProvider> recipe) {
        this.recipe = recipe;
        return this;
    }

    @SafeVarargs
    public final BlockBuilder<T, P> tag(Tag.Named<Block>... tags) {
        Collections.addAll(this.tags, tags);
        return this;
    }

    /** The callback runs once every entry of that registry type is registered. */
    public BlockBuilder<T, P> onRegisterAfter(Class<?> type, NonNullConsumer<? super T> callback) {
        // The type argument is ignored in this stub, and every callback runs once all blocks and
        // items have been created. The library runs the callback after the registry of the given
        // type has been filled.
        afterRegister.add(callback);
        return this;
    }

    public BlockBuilder<T, P> addLayer(Supplier<Supplier<RenderType>> layer) {
        // This stub keeps only the last layer given, replacing any earlier one. The library
        // collects every layer passed to addLayer and sets the block to render in all of them.
        this.layer = layer;
        return this;
    }

    public BlockEntry<T> register() {
        owner.add(this);
        if (item != null) {
            item.register();
        }
        return new BlockEntry<>(() -> entry);
    }

    public T getEntry() {
        return entry;
    }

    public Set<Tag.Named<Block>> getTags() {
        return tags;
    }

    /** Builds the block from the initial properties and then every properties operator, in order. */
    public void create() {
        BlockBehaviour.Properties properties = new BlockBehaviour.Properties(material);
        for (NonNullUnaryOperator<BlockBehaviour.Properties> operator : this.properties) {
            properties = operator.apply(properties);
        }
        entry = Registry.f_122824_.register(new ResourceLocation(owner.getModid(), name), factory.apply(properties));
    }

    public void afterRegister() {
        afterRegister.forEach(callback -> callback.accept(entry));
    }

    public void clientSetup() {
        if (layer != null) {
            ItemBlockRenderTypes.setRenderLayer(entry, layer.get().get());
        }
    }

    public void generateBlockstate(RegistrateBlockstateProvider prov) {
        blockstate.accept(new DataGenContext<>(name, () -> entry), prov);
    }

    public void generateLoot(RegistrateBlockLootTables prov) {
        loot.accept(prov, entry);
    }

    public void generateRecipe(RegistrateRecipeProvider prov) {
        recipe.accept(new DataGenContext<>(name, () -> entry), prov);
    }
}
