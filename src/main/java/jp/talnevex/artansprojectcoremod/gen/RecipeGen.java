/*
 * Static factories that build recipe builders for decorative blocks: shaped, shapeless,
 * stonecutter and smelting recipes. Each method takes its result from a Registrate DataGenContext
 * or a Supplier, and its ingredient from a material Supplier. It then attaches a "has_item"
 * criterion, built by RegistrateRecipeProvider.has, on the ingredient side. Nothing here saves a
 * builder, so the caller gets it back unfinished and must complete it.
 */
package jp.talnevex.artansprojectcoremod.gen;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;

import java.util.function.Supplier;

import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;

public final class RecipeGen {
    /**
     * The generic bound only limits which block contexts are accepted. The block from context is
     * the result, and the single material is the only ingredient.
     */
    public static <T extends Block> ShapelessRecipeBuilder button(DataGenContext<Block, T> context, Supplier<Block> material) {
        return ShapelessRecipeBuilder.m_126189_(context.get())
                .m_126209_(material.get())
                .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
    }

    public static <T extends BasePressurePlateBlock> ShapedRecipeBuilder pressurePlate(DataGenContext<Block, T> context, Supplier<Block> material) {
        // Two material side by side in one row ("##"), using the builder overload that takes no
        // count.
        return ShapedRecipeBuilder.m_126116_(context.get())
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
    }

    public static <T extends CarpetBlock> ShapedRecipeBuilder tile(DataGenContext<Block, T> context, Supplier<Block> material) {
        // Same "##" row as pressurePlate, but with a count of 8 passed alongside the result.
        return ShapedRecipeBuilder.m_126118_(context.get(), 8)
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
    }

    public static <T extends SlabBlock> ShapedRecipeBuilder slab(DataGenContext<Block, T> context, Supplier<Block> material) {
        // One row of three material, with a count of 6 passed with the result.
        return ShapedRecipeBuilder.m_126118_(context.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
    }

    /**
     * Reverse of slab: the slab from context is the ingredient and the material is the result,
     * with two slabs stacked in one column ("#" over "#"). The criterion therefore checks for the
     * slab rather than the material.
     */
    public static <T extends SlabBlock> ShapedRecipeBuilder slabReverse(DataGenContext<Block, T> context, Supplier<Block> material) {
        return ShapedRecipeBuilder.m_126116_(material.get())
                .m_126127_('#', context.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_142284_("has_item", RegistrateRecipeProvider.has(context.get()));
    }

    /**
     * Takes plain Suppliers instead of a DataGenContext, so it can turn any item into any block;
     * four material fill a 2x2 square.
     */
    public static ShapedRecipeBuilder craft22(Supplier<Item> material, Supplier<Block> result) {
        return ShapedRecipeBuilder.m_126116_(result.get())
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
    }

    /**
     * Three rows form a staircase of six material ("#", "##", "###"), with a count of 4 passed
     * with the result.
     */
    public static <T extends StairBlock> ShapedRecipeBuilder stairs(DataGenContext<Block, T> context, Supplier<Block> material) {
        return ShapedRecipeBuilder.m_126118_(context.get(), 4)
                .m_126127_('#', material.get())
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
    }

    /**
     * Two full rows of three, six material in all, with a count of 6 passed with the result.
     */
    public static <T extends WallBlock> ShapedRecipeBuilder wall(DataGenContext<Block, T> context, Supplier<Block> material) {
        return ShapedRecipeBuilder.m_126118_(context.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126130_("###")
                .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
    }

    /**
     * Three material in a V shape: one at each end of the top row and one in the middle below.
     */
    public static <T extends FlowerPotBlock> ShapedRecipeBuilder flowerPot(DataGenContext<Block, T> context, Supplier<Item> material) {
        return ShapedRecipeBuilder.m_126116_(context.get())
                .m_126127_('#', material.get())
                .m_126130_("# #")
                .m_126130_(" # ")
                .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
    }

    public static final class StoneCutting {
        public static <T extends CarpetBlock> SingleItemRecipeBuilder tile(DataGenContext<Block, T> context, Supplier<Block> material) {
            // Stonecutter input is the single material block with no pattern; a count of 4 is
            // passed with the result, half of what the shaped tile passes.
            return SingleItemRecipeBuilder.m_126316_(
                            Ingredient.m_43929_(material.get()),
                            context.get(),
                            4)
                    .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
        }

        public static <T extends SlabBlock> SingleItemRecipeBuilder slab(DataGenContext<Block, T> context, Supplier<Block> material) {
            // Count 2 here, against 6 from three material in the shaped slab.
            return SingleItemRecipeBuilder.m_126316_(
                            Ingredient.m_43929_(material.get()),
                            context.get(),
                            2)
                    .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
        }

        public static <T extends StairBlock> SingleItemRecipeBuilder stairs(DataGenContext<Block, T> context, Supplier<Block> material) {
            // Uses the overload without a count, unlike tile and slab; wall and craft below do the
            // same.
            return SingleItemRecipeBuilder.m_126313_(
                            Ingredient.m_43929_(material.get()),
                            context.get())
                    .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
        }

        public static <T extends WallBlock> SingleItemRecipeBuilder wall(DataGenContext<Block, T> context, Supplier<Block> material) {
            return SingleItemRecipeBuilder.m_126313_(
                            Ingredient.m_43929_(material.get()),
                            context.get())
                    .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
        }

        /**
         * Accepts only a context typed exactly as DataGenContext<Block, Block>, while the other
         * methods accept any bounded subtype.
         */
        public static SingleItemRecipeBuilder craft(DataGenContext<Block, Block> context, Supplier<Block> material) {
            return SingleItemRecipeBuilder.m_126313_(
                            Ingredient.m_43929_(material.get()),
                            context.get())
                    .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
        }
    }

    public static final class Cooking {
        /**
         * Every material smelted through here gets the same two literal values, 0.7f and 200;
         * other values need a separate builder.
         */
        public static SimpleCookingRecipeBuilder smelting(Supplier<Item> material, Supplier<Item> result) {
            return SimpleCookingRecipeBuilder.m_126272_(
                            Ingredient.m_43929_(material.get()),
                            result.get(),
                            0.7f,
                            200)
                    .m_142284_("has_item", RegistrateRecipeProvider.has(material.get()));
        }
    }
}
