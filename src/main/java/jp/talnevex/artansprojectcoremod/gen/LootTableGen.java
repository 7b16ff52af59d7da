/*
 * Extends Registrate's block loot tables with static helpers, each registering one block's table
 * on a given RegistrateBlockLootTables. The simple helpers forward to inherited table makers for
 * self drops, slabs and single items. The flower-pot helper builds a two-pool table of empty pot
 * plus potted item. The plant helper builds a table whose harvest pools are gated on the last
 * value of f_52244_.
 */
package jp.talnevex.artansprojectcoremod.gen;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public final class LootTableGen extends RegistrateBlockLootTables
{
	public LootTableGen(AbstractRegistrate<?> parent, Consumer<RegistrateBlockLootTables> callback)
	{
		super(parent, callback);
	}
	
	public static <T extends Block> void dropSelf(RegistrateBlockLootTables lt, T block)
	{
		lt.m_124288_(block);
	}

	public static <T extends Block> void slab(RegistrateBlockLootTables lt, T block)
	{
		lt.m_124165_(block, RegistrateBlockLootTables.createSlabItemTable(block));
	}
	
	public static <T extends FlowerPotBlock> void flowerPotted(RegistrateBlockLootTables lt, T block)
	{
		lt.m_124165_(block, createPotFlowerItemTable(block.getEmptyPot(), block.m_53560_()));
	}
	
	public static LootTable.Builder createPotFlowerItemTable(FlowerPotBlock flowerPotBlock, ItemLike itemLike)
	{
		// Builds two pools, each given ConstantValue 1.0 through m_165133_ and wrapped by
		// m_124134_: one holds the empty pot itself and one holds itemLike.
		return LootTable.m_79147_()
				.m_79161_(LootTableGen.m_124134_(flowerPotBlock, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
						.m_79076_(LootItem.m_79579_(flowerPotBlock))))
				.m_79161_(LootTableGen.m_124134_(itemLike, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
						.m_79076_(LootItem.m_79579_(itemLike))));
	}
	
	public static void addCreateSingleItemTableWithSilkTouch(RegistrateBlockLootTables lt, Block block , Item item , int count)
	{
		// count is wrapped as a constant, so 3 becomes ConstantValue 3.0.
		lt.m_124165_(block, RegistrateBlockLootTables.m_176042_(block , item , ConstantValue.m_165692_(count)));
	}
	
	public static void plant(ArtanRegistrate<?> registrate , RegistrateBlockLootTables lt, PlantBlock block ,Supplier<Item> flower  ,  int bonus , ResourceLocation seedResourceLocation , List<Supplier<Item>> items)
	{
		 // The condition matches only when f_52244_ equals getPlantGrawLength() minus one. A
		 // length of 4 makes it test stage 3, the same last index BlockStateGen.plant writes a
		 // model for.
		 LootItemCondition.Builder builder = LootItemBlockStatePropertyCondition
		.m_81769_(block)
		.m_81784_(StatePropertiesPredicate.Builder.m_67693_()
			.m_67694_(PlantBlock.f_52244_, block.getPlantGrawLength() - 1) );
		
		// The seed is looked up once and reused by the flower pool's fallback and by the final
		// pool.
		Item seed = registrate.getItem(seedResourceLocation );
		
		// The flower pool and each pool in items use the same condition; only the flower pool
		// falls back to the seed.
		LootTable.Builder lootTableBuilder =  LootTable.m_79147_()
				 .m_79161_(LootPool.m_79043_()
						 .m_79076_(
								 LootItem.m_79579_( flower.get() )
								 .m_6509_(builder)
								 .m_7170_( LootItem.m_79579_(seed ) )));

		// Each extra item gets its own pool, gated by the same condition, so an empty list adds no
		// pools.
		for(int i = 0 ;i < items.size();++i)
		{
			lootTableBuilder = lootTableBuilder
					.m_79161_(LootPool.m_79043_()
							.m_79076_(
									LootItem.m_79579_( items.get(i).get() )
									.m_6509_(builder)));
		}
		
		// The seed pool is gated as a whole, and its count goes through ApplyBonusCount.m_79917_
		// with Enchantments.f_44987_, 0.5714286f and bonus.
		lootTableBuilder = lootTableBuilder
				.m_79161_(LootPool.m_79043_()
						.m_6509_(builder)
						.m_79076_(LootItem.m_79579_(seed )
								.m_5577_( ApplyBonusCount.m_79917_(Enchantments.f_44987_ , 0.5714286f , bonus)  ) ));

		// applyExplosionDecay wraps the finished table before it is registered for the block.
		lt.m_124165_( block, applyExplosionDecay(block, lootTableBuilder ) );
	}

	
	/**
	 * Gives the same table as the generic slab overload above, for callers holding a SlabBlock.
	 */
	public static void slab(RegistrateBlockLootTables lt, SlabBlock block )
	{
		lt.m_124165_(block, RegistrateBlockLootTables.createSlabItemTable(block));
	}
}
