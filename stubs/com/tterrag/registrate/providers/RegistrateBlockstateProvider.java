// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.providers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.ModelProvider;
import net.minecraftforge.client.model.generators.VariantBlockStateBuilder;

/** The registrate's blockstates and block models: the callback adds them, then they are written. */
public class RegistrateBlockstateProvider implements DataProvider {
    private final DataGenerator generator;
    private final String modid;
    private final ModelProvider models;
    private final RegistrateItemModelProvider itemModels;
    private final Consumer<RegistrateBlockstateProvider> callback;
    private final Map<Block, VariantBlockStateBuilder> states = new LinkedHashMap<>();

    public RegistrateBlockstateProvider(DataGenerator generator, String modid, RegistrateItemModelProvider itemModels, Consumer<RegistrateBlockstateProvider> callback) {
        this.generator = generator;
        this.modid = modid;
        this.models = new ModelProvider(generator, modid, "block");
        this.itemModels = itemModels;
        this.callback = callback;
    }

    public ModelProvider models() {
        return models;
    }

    public RegistrateItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String path) {
        return models.modLoc(path);
    }

    public ResourceLocation mcLoc(String path) {
        return models.mcLoc(path);
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = block.getRegistryName();
        return new ResourceLocation(id.namespace(), "block/" + id.m_135815_());
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).partialState().addModels(new ConfiguredModel(model));
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.withExistingParent(block.getRegistryName().m_135815_(), model.getLocation());
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return states.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    // The three shape blocks: the stand-in records each model under the property value it stands for.
    public void slabBlock(SlabBlock block, ModelFile bottom, ModelFile top, ModelFile doubleSlab) {
        variants(block, new String[] { "type=bottom", "type=top", "type=double" }, bottom, top, doubleSlab);
    }

    public void stairsBlock(StairBlock block, ModelFile stairs, ModelFile inner, ModelFile outer) {
        // Forge's stairsBlock writes a model for every combination of facing, half and shape, with
        // rotations. This stub records only these three shapes, with no facing or half.
        variants(block, new String[] { "shape=straight", "shape=inner_left", "shape=outer_left" }, stairs, inner, outer);
    }

    public void wallBlock(WallBlock block, ModelFile post, ModelFile side, ModelFile sideTall) {
        // Forge's wallBlock builds a multipart blockstate with parts for each side and height.
        // This stub records only these three property values as plain variants.
        variants(block, new String[] { "up=true", "north=low", "north=tall" }, post, side, sideTall);
    }

    private void variants(Block block, String[] keys, ModelFile... models) {
        for (int i = 0; i < keys.length; i++) {
            getVariantBuilder(block).addModels(keys[i], new ConfiguredModel(models[i]));
        }
    }

    @Override
    public void run() throws IOException {
        callback.accept(this);
        for (Map.Entry<Block, VariantBlockStateBuilder> state : states.entrySet()) {
            ResourceLocation id = state.getKey().getRegistryName();
            generator.write("assets/" + id.namespace() + "/blockstates/" + id.m_135815_() + ".json", state.getValue().toJson());
        }
        models.writeModels();
    }

    @Override
    public String getName() {
        return "Blockstates: " + modid;
    }
}
