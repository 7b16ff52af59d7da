/*
 * Registers a family of six decoration blocks (slab, stairs, wall, button, pressure plate and
 * tile) that share one base name, material, source block and group, and returns their registry
 * entries together. Builder collects per-block property tweaks through chained setters and picks
 * the tag arrays in its constructor from the material. register() then feeds each block through
 * the matching ArtanRegistrate helper in a fixed order. The resulting Decoration cannot be
 * changed: its final fields are set only by the private constructor, which Builder.register()
 * calls once all six entries exist.
 */
package jp.talnevex.artansprojectcoremod.common;

import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.common.builder.BaseBuilder;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * T lets callers supply a ButtonBlock subclass through the builder's button factory, and BUTTON
 * keeps that exact type.
 */
public class Decoration<T extends ButtonBlock> {
    public final BlockEntry<SlabBlock> SLAB;
    public final BlockEntry<StairBlock> STAIRS;
    public final BlockEntry<WallBlock> WALL;
    public final BlockEntry<T> BUTTON;
    public final BlockEntry<PressurePlateBlock> PRESSURE_PLATE;
    public final BlockEntry<TileBlock> TILE;

    private Decoration(BlockEntry<SlabBlock> slab, BlockEntry<StairBlock> stairs, BlockEntry<WallBlock> wall, BlockEntry<T> button, BlockEntry<PressurePlateBlock> pressurePlate, BlockEntry<TileBlock> tile) {
        SLAB = slab;
        STAIRS = stairs;
        WALL = wall;
        BUTTON = button;
        PRESSURE_PLATE = pressurePlate;
        TILE = tile;
    }

    public static class Builder<T extends ButtonBlock> extends BaseBuilder<ArtanRegistrate<?>, Decoration<T>> {

        private final String name;
        private final Material material;
        /**
         * Source block for the whole family: it is passed to every registrate helper, and the
         * stairs read its state lazily through it.
         */
        private final Supplier<Block> materialBlock;
        /**
         * Group prefix; each block's group is this value plus the same suffix as its name.
         */
        private final String group;
        /**
         * Builds the button from its properties, so the caller chooses the concrete type T.
         */
        private final NonNullFunction<BlockBehaviour.Properties, T> buttonFactory;

        /**
         * Each properties operator defaults to identity, so a block whose setter is never called
         * keeps the properties its registrate helper sets up.
         */
        private NonNullUnaryOperator<BlockBehaviour.Properties> slabProperties = p -> p;
        private NonNullUnaryOperator<BlockBehaviour.Properties> stairsProperties = p -> p;
        private NonNullUnaryOperator<BlockBehaviour.Properties> wallProperties = p -> p;
        private NonNullUnaryOperator<BlockBehaviour.Properties> tileProperties = p -> p;
        private NonNullUnaryOperator<BlockBehaviour.Properties> pressurePlateProperties = p -> p;
        private NonNullUnaryOperator<BlockBehaviour.Properties> buttonProperties = p -> p;

        /**
         * Default tag arrays: each one ends in, or holds only, the shared tag f_144282_, with a
         * block-specific tag first. They are not final so the constructor can replace them.
         */
        private Tag.Named<Block>[] slabTags = new Tag.Named[] { BlockTags.f_13031_, BlockTags.f_144282_ };
        private Tag.Named<Block>[] stairsTags = new Tag.Named[] { BlockTags.f_13030_, BlockTags.f_144282_ };
        private Tag.Named<Block>[] wallTags = new Tag.Named[] { BlockTags.f_13032_, BlockTags.f_144282_ };
        private Tag.Named<Block>[] tileTags = new Tag.Named[] { BlockTags.f_144282_ };
        private Tag.Named<Block>[] pressurePlateTags = new Tag.Named[] { BlockTags.f_13099_, BlockTags.f_144282_ };
        private Tag.Named<Block>[] buttonTags = new Tag.Named[] { BlockTags.f_13093_, BlockTags.f_144282_ };

        /**
         * Only the material decides which tag set is used, and it is decided here; no setter
         * changes tags afterwards. materialBlock is stored without being called.
         */
        public Builder(ArtanRegistrate<?> registrate, String name, Material material, NonNullFunction<BlockBehaviour.Properties, T> buttonFactory, Supplier<Block> materialBlock, String group) {
            super(registrate);
            this.name = name;
            this.material = material;
            this.buttonFactory = buttonFactory;
            this.materialBlock = materialBlock;
            this.group = group;

            // Wood gets its own set of block tags
            if (this.material == Material.f_76320_) {
                // The replacement arrays swap the shared tag for f_144280_ and change four of the
                // five block-specific tags. The wall keeps f_13032_ as in the default set, and the
                // tile again gets only the shared tag.
                slabTags = new Tag.Named[] { BlockTags.f_13097_, BlockTags.f_144280_ };
                stairsTags = new Tag.Named[] { BlockTags.f_13096_, BlockTags.f_144280_ };
                wallTags = new Tag.Named[] { BlockTags.f_13032_, BlockTags.f_144280_ };
                tileTags = new Tag.Named[] { BlockTags.f_144280_ };
                pressurePlateTags = new Tag.Named[] { BlockTags.f_13100_, BlockTags.f_144280_ };
                buttonTags = new Tag.Named[] { BlockTags.f_13092_, BlockTags.f_144280_ };
            }
        }

        /**
         * Each setter replaces, rather than composes with, the earlier operator for its block and
         * returns this for chaining. register() passes the operator held at that moment, so a
         * setter called afterwards has no effect on the registered blocks.
         */
        public Builder<T> setSlabProperties(NonNullUnaryOperator<BlockBehaviour.Properties> slabProperties) {
            this.slabProperties = slabProperties;
            return this;
        }

        public Builder<T> setStairsProperties(NonNullUnaryOperator<BlockBehaviour.Properties> stairsProperties) {
            this.stairsProperties = stairsProperties;
            return this;
        }

        public Builder<T> setWallProperties(NonNullUnaryOperator<BlockBehaviour.Properties> wallProperties) {
            this.wallProperties = wallProperties;
            return this;
        }

        public Builder<T> setTileProperties(NonNullUnaryOperator<BlockBehaviour.Properties> tileProperties) {
            this.tileProperties = tileProperties;
            return this;
        }

        public Builder<T> setPressurePlateProperties(NonNullUnaryOperator<BlockBehaviour.Properties> pressurePlateProperties) {
            this.pressurePlateProperties = pressurePlateProperties;
            return this;
        }

        public Builder<T> setButtonProperties(NonNullUnaryOperator<BlockBehaviour.Properties> buttonProperties) {
            this.buttonProperties = buttonProperties;
            return this;
        }

        @Override
        public Decoration<T> register() {
            // Every name and group gets the same suffix: name "granite" with group "stone" yields
            // "granite_slab" in group "stone_slab". The slab is registered first because the tile
            // below needs slab::get.
            BlockEntry<SlabBlock> slab = registrate.slab(name + "_slab", material, SlabBlock::new, materialBlock, group + "_slab")
                    .properties(slabProperties)
                    .tag(slabTags)
                    .register();
            // StairBlock takes a supplier of its base state. Wrapping materialBlock.get() in a
            // lambda delays that lookup until the supplier is called, instead of resolving the
            // block during this registration call.
            BlockEntry<StairBlock> stairs = registrate.stairs(name + "_stairs", material, p -> new StairBlock(() -> materialBlock.get().m_49966_(), p), materialBlock, group + "_stairs")
                    .properties(stairsProperties)
                    .tag(stairsTags)
                    .register();
            BlockEntry<WallBlock> wall = registrate.wall(name + "_wall", material, WallBlock::new, materialBlock, group + "_wall")
                    .properties(wallProperties)
                    .tag(wallTags)
                    .register();
            // Unlike slab, stairs, wall and tile, the button and pressure plate helpers get no
            // material argument. The button is built through buttonFactory, so its type is T.
            BlockEntry<T> button = registrate.button(name + "_button", buttonFactory, materialBlock, group + "_button")
                    .properties(buttonProperties)
                    .tag(buttonTags)
                    .register();
            // The sensitivity is fixed to EVERYTHING whatever the material. No factory is passed,
            // so the plate is always a plain PressurePlateBlock.
            BlockEntry<PressurePlateBlock> pressurePlate = registrate.pressurePlate(name + "_pressure_plate", PressurePlateBlock.Sensitivity.EVERYTHING, materialBlock, group + "_pressure_plate")
                    .properties(pressurePlateProperties)
                    .tag(pressurePlateTags)
                    .register();
            // slab::get refers to the slab entry registered above, which is why the slab has to
            // come before the tile.
            BlockEntry<TileBlock> tile = registrate.tile(name + "_tile", material, p -> new TileBlock(p), materialBlock, slab::get, group + "_tile")
                    .properties(tileProperties)
                    .tag(tileTags)
                    .register();
            return new Decoration<>(
                    slab,
                    stairs,
                    wall,
                    button,
                    pressurePlate,
                    tile
            );
        }
    }

}
