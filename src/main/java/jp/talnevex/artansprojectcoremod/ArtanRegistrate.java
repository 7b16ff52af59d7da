/*
 * Extends Registrate with one-call helpers that each chain a block or item with its generated
 * block state, item model, loot table, recipes and block tag, covering buttons, pressure plates,
 * tiles, slabs, bricks, stairs, walls and flower pots. Short overloads pass a null recipe group or
 * fill in a default Material and block factory, then delegate to a generic method that takes these
 * explicitly. Plant, Flower and Decoration builders are handed this registrate together with their
 * arguments. tab() registers language text for a creative tab, and getItem/getBlock look up
 * registered objects by name in this mod's namespace.
 */
package jp.talnevex.artansprojectcoremod;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.util.nullness.NonNullBiFunction;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.common.Decoration;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.gen.ColorGen;
import jp.talnevex.artansprojectcoremod.gen.ItemModelGen;
import jp.talnevex.artansprojectcoremod.gen.LootTableGen;
import jp.talnevex.artansprojectcoremod.gen.RecipeGen;
import jp.talnevex.artansprojectcoremod.inject.NonNullTriFunction;
import jp.talnevex.artansprojectcoremod.tabs.CreativeTab;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StoneButtonBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public abstract class ArtanRegistrate<T extends ArtanRegistrate<T>> extends AbstractRegistrate<T> {
	/**
	 * Namespace that getResource puts every name into.
	 */
	private final String MOD_ID;

	protected ArtanRegistrate(String modid) {
		super(modid);
		MOD_ID = modid;
	}

	/**
	 * The id is the label lower-cased with spaces turned into underscores, so "Artan Blocks"
	 * becomes "artan_blocks", while the unchanged label is added as raw language text keyed by
	 * tab.get().
	 */
	public CreativeTab tab(String label, Supplier<ItemStack> icon) {
		var tab = new CreativeTab(label.toLowerCase().replace(" ", "_"), icon);
		addRawLang(tab.get(), label);
		return tab;
	}

	/**
	 * For example "stone_tile" becomes artansprojectcoremod:stone_tile when the mod id is
	 * artansprojectcoremod.
	 */
	public ResourceLocation getResource(String name) {
		return new ResourceLocation(MOD_ID, name);
	}

	/**
	 * Uses PlantBlock's constructor as the factory, which receives the flower item supplier and
	 * the block properties.
	 */
	public Plant.Builder<PlantBlock> plant(String prefix, Supplier<Item> flower) {
		return plant(prefix, flower, PlantBlock::new);
	}

	public <T extends PlantBlock> Plant.Builder<T> plant(String prefix, Supplier<Item> flower, NonNullBiFunction<Supplier<Item>, BlockBehaviour.Properties, T> function) {
		return new Plant.Builder<>(this, prefix, flower, function);
	}

	public Flower.Builder<FlowerBlock> flower(String label, MobEffect effect) {
		return flower(label, effect, FlowerBlock::new);
	}

	/**
	 * The factory receives the effect, an Integer and the block properties, so a FlowerBlock
	 * subclass can be built instead of the default.
	 */
	public <T extends FlowerBlock> Flower.Builder<T> flower(String label, MobEffect effect, NonNullTriFunction<MobEffect, Integer, BlockBehaviour.Properties, T> function) {
		return new Flower.Builder<>(this, label, effect, function);
	}
	
	public BlockBuilder<StoneButtonBlock, T> stoneButton(String name, Supplier<Block> material) {
		return stoneButton(name, material, null);
	}

	public BlockBuilder<StoneButtonBlock, T> stoneButton(String name, Supplier<Block> material, @Nullable String group) {
		return button(name, StoneButtonBlock::new, material, group);
	}

	public BlockBuilder<WoodButtonBlock, T> woodButton(String name, Supplier<Block> material) {
		return woodButton(name, material, null);
	}

	public BlockBuilder<WoodButtonBlock, T> woodButton(String name, Supplier<Block> material, @Nullable String group) {
		return button(name, WoodButtonBlock::new, material, group);
	}

	/**
	 * Stone and wood buttons differ only in factory. Each gets the same initial material and
	 * properties, a block state built from the material block, an item model from ItemModelGen,
	 * drop-itself loot, a recipe from the material block and one block tag. The item builder is
	 * closed with build() so the chain returns to the block builder.
	 */
	public <S extends ButtonBlock> BlockBuilder<S, T> button(String name, NonNullFunction<BlockBehaviour.Properties, S> factory, Supplier<Block> material, @Nullable String group) {
		return block(name, factory)
				.initialProperties(Material.f_76310_)
				.properties(p -> p.m_60910_().m_60978_(0.5f))
				.blockstate(BlockStateGen.button(name, material))
				.item()
				.model(ItemModelGen.button(this, name))
				.build()
				.loot(LootTableGen::dropSelf)
				.recipe((context, consumer) -> RecipeGen.button(context, material).m_142409_(group).m_176498_(consumer))
				.tag(BlockTags.f_13093_);
	}

	public BlockBuilder<PressurePlateBlock, T> pressurePlate(String name, PressurePlateBlock.Sensitivity sensitivity, Supplier<Block> material) {
		return pressurePlate(name, sensitivity, material, null);
	}

	public BlockBuilder<PressurePlateBlock, T> pressurePlate(String name, PressurePlateBlock.Sensitivity sensitivity, Supplier<Block> material, @Nullable String group) {
		// A Sensitivity picks PressurePlateBlock, while the int overload below picks
		// WeightedPressurePlateBlock. Both end in the same generic method.
		return pressurePlate(name, properties -> new PressurePlateBlock(sensitivity, properties), material, group);
	}

	public BlockBuilder<WeightedPressurePlateBlock, T> pressurePlate(String name, int weight, Supplier<Block> material) {
		return pressurePlate(name, weight, material, null);
	}

	public BlockBuilder<WeightedPressurePlateBlock, T> pressurePlate(String name, int weight, Supplier<Block> material, @Nullable String group) {
		return pressurePlate(name, properties -> new WeightedPressurePlateBlock(weight, properties), material, group);
	}

	/**
	 * Unlike buttons, the item uses simpleItem() rather than a custom model.
	 */
	public <S extends BasePressurePlateBlock> BlockBuilder<S, T> pressurePlate(String name, NonNullFunction<BlockBehaviour.Properties, S> factory, Supplier<Block> materialBlock, @Nullable String group) {
		return block(name, factory)
				.initialProperties(Material.f_76310_)
				.properties(p -> p.m_60910_().m_60978_(0.5f))
				.blockstate(BlockStateGen.pressurePlate(name, materialBlock))
				.simpleItem()
				.loot(LootTableGen::dropSelf)
				.recipe((context, consumer) -> RecipeGen.pressurePlate(context, materialBlock).m_142409_(group).m_176498_(consumer))
				.tag(BlockTags.f_13099_);
	}

	public BlockBuilder<TileBlock, T> tile(String name, Supplier<Block> resource, Supplier<Block> material) {
		return tile(name, resource, material, null);
	}

	public BlockBuilder<TileBlock, T> tile(String name, Supplier<Block> resource, Supplier<Block> material, @Nullable String group) {
		return tile(name, Material.f_76278_, properties -> new TileBlock(properties), resource, material, group);
	}

	/**
	 * Writes three recipes under different ids. For name "stone_tile" these are the default id,
	 * stone_tile_reverse and stone_tile_stonecutting. No block tag is added for tiles.
	 */
	public <S extends TileBlock> BlockBuilder<S, T> tile(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, Supplier<Block> resource, Supplier<Block> materialBlock, @Nullable String group) {
		return block(name, factory)
				.initialProperties(material)
				.properties(p -> p.m_60913_(2.0f, 6.0f))
				.blockstate(BlockStateGen.tile(name, resource))
				.simpleItem()
				.loot(LootTableGen::dropSelf)
				.recipe((context, consumer) -> {
					RecipeGen.tile(context, materialBlock).m_142409_(group).m_176498_(consumer);
					// A null group stays null instead of becoming "null_reverse"; otherwise group
					// "stone" becomes "stone_reverse". The reverse recipe is given the tile's item
					// and the material block.
					RecipeGen.craft22(() -> context.get().m_5456_(), materialBlock).m_142409_(group == null ? null : group + "_reverse").m_176500_(consumer, name + "_reverse");
					RecipeGen.StoneCutting.tile(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
				});
	}

	public BlockBuilder<SlabBlock, T> slab(String name, Supplier<Block> material) {
		return slab(name, material, null);
	}

	public BlockBuilder<SlabBlock, T> slab(String name, Supplier<Block> material, @Nullable String group) {
		return slab(name, Material.f_76278_, SlabBlock::new, material, group);
	}

	/**
	 * Uses the slab loot table rather than dropSelf, and like tiles writes a main, a reverse and a
	 * stonecutting recipe.
	 */
	public <S extends SlabBlock> BlockBuilder<S, T> slab(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, Supplier<Block> materialBlock, @Nullable String group) {
		return block(name, factory)
				.initialProperties(material)
				.properties(p -> p.m_60913_(2.0f, 6.0f))
				.blockstate(BlockStateGen.slab(name, materialBlock))
				.item().model(ItemModelGen.simple()).build()
				.loot(LootTableGen::slab)
				.recipe((context, consumer) -> {
					RecipeGen.slab(context, materialBlock).m_142409_(group).m_176498_(consumer);
					// Same group rule as for tiles: null stays null, "stone" becomes
					// "stone_reverse".
					RecipeGen.slabReverse(context, materialBlock).m_142409_(group == null ? null : group + "_reverse").m_176500_(consumer, name + "_reverse");
					RecipeGen.StoneCutting.slab(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
				})
				.tag(BlockTags.f_13031_);
	}

	/**
	 * Fills in the default material and a null group.
	 */
	public BlockBuilder<Block, T> bricks(String name, Supplier<Block> material) {
		return bricks(name, Material.f_76278_, material, null);
	}

	public BlockBuilder<Block, T> bricks(String name, Material material, Supplier<Block> materialBlock, @Nullable String group) {
		return block(name, Block::new)
				.initialProperties(material)
				.properties(p -> p.m_60913_(2.0f, 6.0f))
				.defaultBlockstate()
				.simpleItem()
				.loot(LootTableGen::dropSelf)
				.recipe((context, consumer) -> {
					// Here craft22 gets the material block's item and this block, the opposite
					// order to the tile reverse recipe.
					RecipeGen.craft22(() -> materialBlock.get().m_5456_(), () -> context.get()).m_142409_(group).m_176498_(consumer);
					RecipeGen.StoneCutting.craft(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
				})
				.tag(BlockTags.f_144282_);
	}

	public BlockBuilder<StairBlock, T> stairs(String name, Supplier<Block> material) {
		return stairs(name, material, null);
	}

	public BlockBuilder<StairBlock, T> stairs(String name, Supplier<Block> material, @Nullable String group) {
		// The base state is wrapped in a lambda, so the material block is read only when
		// StairBlock asks for it, not when this method runs.
		return stairs(name, Material.f_76278_, properties -> new StairBlock(() -> material.get().m_49966_(), properties), material, group);
	}

	/**
	 * Unlike slabs and tiles, stairs and walls write only a main recipe and a stonecutting recipe.
	 */
	public <S extends StairBlock> BlockBuilder<S, T> stairs(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, Supplier<Block> materialBlock, @Nullable String group) {
		return block(name, factory)
				.initialProperties(material)
				.properties(p -> p.m_60913_(2.0f, 6.0f))
				.blockstate(BlockStateGen.stairs(name, materialBlock))
				.simpleItem()
				.loot(LootTableGen::dropSelf)
				.recipe((context, consumer) -> {
					RecipeGen.stairs(context, materialBlock).m_142409_(group).m_176498_(consumer);
					RecipeGen.StoneCutting.stairs(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
				})
				.tag(BlockTags.f_13030_);
	}

	public BlockBuilder<WallBlock, T> wall(String name, Supplier<Block> material) {
		return wall(name, material, null);
	}

	public BlockBuilder<WallBlock, T> wall(String name, Supplier<Block> material, @Nullable String group) {
		return wall(name, Material.f_76278_, WallBlock::new, material, group);
	}

	public <S extends WallBlock> BlockBuilder<S, T> wall(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, Supplier<Block> materialBlock, @Nullable String group) {
		return block(name, factory)
				.initialProperties(material)
				.properties(p -> p.m_60913_(2.0f, 6.0f))
				.blockstate(BlockStateGen.wall(name, materialBlock))
				.item().model(ItemModelGen.simple()).build()
				.loot(LootTableGen::dropSelf)
				.recipe((context, consumer) -> {
					RecipeGen.wall(context, materialBlock).m_142409_(group).m_176498_(consumer);
					RecipeGen.StoneCutting.wall(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
				})
				.tag(BlockTags.f_13032_);
	}

	/**
	 * One properties operator is applied to all six piece types so they stay consistent.
	 */
	public Decoration.Builder<StoneButtonBlock> stoneDecoration(String name, Supplier<Block> materialBlock, String group) {
		NonNullUnaryOperator<BlockBehaviour.Properties> properties = p -> p.m_60999_();
		return decoration(name, Material.f_76278_, StoneButtonBlock::new, materialBlock, group)
				.setButtonProperties(properties)
				.setPressurePlateProperties(properties)
				.setSlabProperties(properties)
				.setStairsProperties(properties)
				.setTileProperties(properties)
				.setWallProperties(properties);
	}

	/**
	 * The identity operator leaves every piece with its default properties.
	 */
	public Decoration.Builder<WoodButtonBlock> woodDecoration(String name, Supplier<Block> materialBlock, String group) {
		NonNullUnaryOperator<BlockBehaviour.Properties> properties = p -> p;
		return decoration(name, Material.f_76320_, WoodButtonBlock::new, materialBlock, group)
				.setButtonProperties(properties)
				.setPressurePlateProperties(properties)
				.setSlabProperties(properties)
				.setStairsProperties(properties)
				.setTileProperties(properties)
				.setWallProperties(properties);
	}

	/**
	 * The button factory picks stone or wood buttons. The remaining pieces' settings come from the
	 * setters chained by the callers above.
	 */
	public <S extends ButtonBlock> Decoration.Builder<S> decoration(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> buttonFactory, Supplier<Block> materialBlock, String group) {
		return new Decoration.Builder<>(this, name, material, buttonFactory, materialBlock, group);
	}

	public BlockBuilder<FlowerPotBlock, T> flowerPot(String name, Supplier<Item> material, String group) {
		// An empty pot: no parent pot and air as its content
		return flowerPot(name, p -> new FlowerPotBlock(null, () -> Blocks.f_50016_, p), material, group);
	}

	/**
	 * The recipe is built from an item supplier, not a block. The result is tagged the same as
	 * potted blocks.
	 */
	public <S extends FlowerPotBlock> BlockBuilder<S, T> flowerPot(String name, NonNullFunction<BlockBehaviour.Properties, S> factory, Supplier<Item> material, String group) {
		return block(name, factory)
				.initialProperties(Material.f_76310_)
				.properties(p -> p.m_60966_().m_60955_())
				.blockstate(BlockStateGen.flowerPot(this, name))
				.item().model(ItemModelGen.simple()).build()
				.loot(LootTableGen::dropSelf)
				.recipe((context, consumer) -> RecipeGen.flowerPot(context, material).m_142409_(group).m_176498_(consumer))
				.tag(BlockTags.f_13045_);
	}

	/**
	 * The empty pot is materialBlock and the content is plant. The texture location is "block/" +
	 * resource in this namespace, so resource "rose" gives artansprojectcoremod:block/rose.
	 */
	public BlockBuilder<FlowerPotBlock, T> flowerPotted(String name, String resource, Supplier<FlowerPotBlock> materialBlock, Supplier<Block> plant) {
		return flowerPotted(name, p -> new FlowerPotBlock(materialBlock, plant, p)).blockstate(BlockStateGen.flowerPotted(getResource("block/" + resource), name, plant));
	}

	/**
	 * No item is requested, so potted blocks have no item of their own, and only the overload
	 * above adds a block state. The loot uses the potted-plant table instead of dropSelf.
	 */
	public <S extends FlowerPotBlock> BlockBuilder<S, T> flowerPotted(String name, NonNullFunction<BlockBehaviour.Properties, S> factory) {
		return block(name, factory)
				.initialProperties(Material.f_76310_)
				.properties(p -> p.m_60966_().m_60955_())
				.loot(LootTableGen::flowerPotted)
				// Once blocks are registered, link the potted plant to its empty pot
				.onRegisterAfter(Block.class, callback -> callback.getEmptyPot().addPlant(callback.m_53560_().getRegistryName(), () -> callback))
				.addLayer(() -> RenderType::m_110463_)
				.tag(BlockTags.f_13045_);
	}

	/**
	 * The colors are captured and passed to ColorGen.item only when the color supplier is called.
	 * With no colors, an empty array is passed.
	 */
	public ItemBuilder<Item, T> tintItem(String name, int... colors) {
		return item(name, Item::new).color(() -> ColorGen.item(colors));
	}

	/**
	 * Takes a full location, so entries from other namespaces can be looked up too.
	 */
	public Item getItem(ResourceLocation resourceLocation) {
		return Registry.f_122827_.m_7745_(resourceLocation);
	}

	/**
	 * The label is first put into this mod's namespace through getResource.
	 */
	public Item getItem(String label) {
		return getItem(getResource(label));
	}

	public Block getBlock(ResourceLocation resourceLocation) {
		return Registry.f_122824_.m_7745_(resourceLocation);
	}

	/**
	 * Same as getItem(String), but for the block registry.
	 */
	public Block getBlock(String label) {
		return getBlock(getResource(label));
	}
}
