/*
 * Registers a flower block, an item that places it, and a potted variant, all derived from one
 * label, and returns the three entries together. Builder holds the effect and a three-argument
 * factory for the flower block. register() creates the block first, because both the item and the
 * potted block refer to it.
 */
package jp.talnevex.artansprojectcoremod.common;

import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.common.builder.BaseBuilder;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.inject.NonNullTriFunction;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Flower<T extends FlowerBlock> {
    public final ItemEntry<ItemNameBlockItem> FlowerItem;
    public final BlockEntry<T> FlowerBlock;
    public final BlockEntry<FlowerPotBlock> FlowerPotted;

    private Flower(ItemEntry<ItemNameBlockItem> flowerItem, BlockEntry<T> flowerBlock, BlockEntry<FlowerPotBlock> flowerPotted) {
        FlowerItem = flowerItem;
        FlowerBlock = flowerBlock;
        FlowerPotted = flowerPotted;
    }

    public static class Builder<T extends FlowerBlock> extends BaseBuilder<ArtanRegistrate<?>, Flower<T>> {
        private final String label;
        private final MobEffect effect;
        /**
         * Called with the effect, the fixed integer 9 and the block properties. Its result decides
         * the concrete flower type T.
         */
        private final NonNullTriFunction<MobEffect, Integer, BlockBehaviour.Properties, T> function;

        public Builder(ArtanRegistrate<?> registrate, String label, MobEffect effect, NonNullTriFunction<MobEffect, Integer, BlockBehaviour.Properties, T> function) {
            super(registrate);
            this.label = label;
            this.effect = effect;
            this.function = function;
        }

        @Override
        public Flower<T> register() {
            // The block is registered first because the item and the potted block below both read
            // flowerBlock. Every flower built here receives the same value 9 from this call.
            BlockEntry<T> flowerBlock = registrate.block(label, p -> function.apply(effect, 9, p))
                    .initialProperties(Material.f_76300_)
                    .properties(p -> p.m_60910_().m_60966_().m_60918_(SoundType.f_56740_))
                    .blockstate(BlockStateGen.cross(label))
                    .loot(BlockLoot::m_124288_)
                    .addLayer(() -> RenderType::m_110463_)
                    .register();

            // The item uses the same label as the block and wraps flowerBlock.get(). That call
            // happens inside the item factory, after the block entry has been created.
            ItemEntry<ItemNameBlockItem> flowerItem = registrate.item(label, p -> new ItemNameBlockItem(flowerBlock.get(), p))
                    .register();

            // The potted block is named label plus "_potted" and is given the flowerBlock entry
            // itself. Its first argument is a supplier that casts a vanilla block to
            // FlowerPotBlock, so that block must be a FlowerPotBlock or the cast fails when the
            // supplier runs.
            BlockEntry<FlowerPotBlock> flowerPotted = registrate.flowerPotted(label + "_potted", p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, flowerBlock, p))
                    .blockstate(BlockStateGen.flowerPotted(registrate, label))
                    .register();

            return new Flower<>(flowerItem, flowerBlock, flowerPotted);
        }
    }
}
