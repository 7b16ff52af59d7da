/*
 * Registers a plant block and its seed item under a shared prefix, and returns both with the bonus
 * value used for the plant's loot. Builder gathers an optional bonus count and a list of extra
 * drop items. register() builds the plant block first, whose loot table refers to the seed by
 * resource location. It then builds the seed item, which places the plant and gets a shapeless
 * recipe based on the flower.
 */
package jp.talnevex.artansprojectcoremod.common;

import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.nullness.NonNullBiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.common.builder.BaseBuilder;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.gen.LootTableGen;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Plant<T extends PlantBlock> {
    public final BlockEntry<T> Plant;
    public final ItemEntry<ItemNameBlockItem> Seed;
    /**
     * Copy of the builder's bonus taken at register() time; it is zero when setBonus was never
     * called.
     */
    public final int Bonus;

    private Plant(BlockEntry<T> plant, ItemEntry<ItemNameBlockItem> seed, int bonus) {
        Plant = plant;
        Seed = seed;
        Bonus = bonus;
    }

    public static class Builder<T extends PlantBlock> extends BaseBuilder<ArtanRegistrate<?>, Plant<T>> {
        private final String prefix;
        private final Supplier<Item> flower;
        /**
         * Extra drops handed to the loot generator. setBonusDrops appends to this list, so
         * repeated calls add up and duplicates are kept.
         */
        private final List<Supplier<Item>> bonusDrops = new ArrayList<>();
        /**
         * Builds the plant from the flower supplier and the properties, which fixes the concrete
         * type T.
         */
        private final NonNullBiFunction<Supplier<Item>, BlockBehaviour.Properties, T> function;
        private int bonus = 0;

        public Builder(ArtanRegistrate<?> registrate, String prefix, Supplier<Item> flower, NonNullBiFunction<Supplier<Item>, BlockBehaviour.Properties, T> function) {
            super(registrate);
            this.prefix = prefix;
            this.flower = flower;
            this.function = function;
        }

        public Builder<T> setBonus(int bonus) {
            this.bonus = bonus;
            return this;
        }

        /**
         * Adds one item per call. The list itself, not a copy, is passed to the loot callback.
         */
        public Builder<T> setBonusDrops(Supplier<Item> item) {
            Collections.addAll(bonusDrops, item);
            return this;
        }

        @Override
        public Plant<T> register() {
            // Example: prefix "rose" gives the block "rose_plant" and the seed "rose_seed".
            String plantLabel = prefix + "_plant";

            // The loot lambda reads the bonus field and the bonusDrops list when it runs, not when
            // register() is called. It refers to the seed through registrate.getResource(prefix +
            // "_seed") because the seed item is only registered after this block.
            BlockEntry<T> plant = registrate.block(plantLabel, p -> function.apply(flower, p))
                    .initialProperties(Material.f_76300_)
                    .properties(p -> p.m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_))
                    .blockstate(BlockStateGen.plant(plantLabel, registrate))
                    .loot((bl, s) -> LootTableGen.plant(registrate, bl, s, flower, bonus, registrate.getResource(prefix + "_seed"), bonusDrops))
                    .addLayer(() -> RenderType::m_110463_)
                    .register();

            // The seed places the plant via plant.get(). Its recipe combines the seed (c.get()),
            // flower.get() and one vanilla item, uses the "has_item" criterion tied to the flower,
            // and carries the string "flower_crops_seed".
            ItemEntry<ItemNameBlockItem> seed = registrate.item(prefix + "_seed", p -> new ItemNameBlockItem(plant.get(), p))
                    .recipe((c, p) ->
                            ShapelessRecipeBuilder
                                    .m_126189_(c.get())
                                    .m_126209_(flower.get())
                                    .m_126209_(Items.f_42404_)
                                    .m_142284_("has_item", RegistrateRecipeProvider.has(flower.get()))
                                    .m_142409_("flower_crops_seed")
                                    .m_176498_(p))
                    .register();
            // Bonus is copied at this point, so a later setBonus call does not change the returned
            // Plant.
            return new Plant<>(plant, seed, bonus);
        }
    }
}
