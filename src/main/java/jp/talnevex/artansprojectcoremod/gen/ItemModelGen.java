/*
 * Provides item-model callbacks for block items, each returned as a NonNullBiConsumer that
 * Registrate runs during data generation. The button, pressure plate and tile callbacks look up
 * the block by name through the registrate when they run, not when the factory is called, then
 * point the item model at that block's model. simple returns a callback that writes nothing.
 */
package jp.talnevex.artansprojectcoremod.gen;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ItemModelGen
{
	public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> button(ArtanRegistrate<?> registrate,  String name)
	{
		return ((ctx, prov) -> button(ctx, prov , registrate , name));
	}

	public static <T extends BlockItem> void button(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov,  ArtanRegistrate<?> registrate , String name)
	{
		Block block = registrate.getBlock(name);

		// The _inventory suffix selects the separate inventory model that BlockStateGen.button
		// writes as name_inventory.
		prov.blockItem( () -> block, "_inventory");
	}

	public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> pressurePlate(ArtanRegistrate<?> registrate,  String name)
	{
		return ((ctx, prov) -> pressurePlate(ctx, prov , registrate, name ));
	}

	public static <T extends BlockItem> void pressurePlate(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov,  ArtanRegistrate<?> registrate, String name)
	{
		Block block = registrate.getBlock(name);

		prov.blockItem( () -> block);
	}
	
	public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> tile(ArtanRegistrate<?> registrate,  String name)
	{
		return ((ctx, prov) -> tile(ctx, prov , registrate , name));
	}

	public static <T extends BlockItem> void tile(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov,  ArtanRegistrate<?> registrate ,  String name)
	{
		Block block = registrate.getBlock(name);

		prov.blockItem( () -> block);
	}

	public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> simple()
	{
		// The body is empty, so items using this callback get no model from it.
		return ((ctx, prov) -> 
		{

		});
	}
}
