/*
 * Writes block-state and model JSON during data generation for cubes, crops, flowers, buttons,
 * pressure plates, carpet-style tiles, slabs, stairs, walls and flower pots. Most shapes come as a
 * pair: a factory takes the fixed arguments and returns a NonNullBiConsumer. Registrate later
 * calls it with the block's DataGenContext and provider, and the lambda forwards to the matching
 * worker method. Workers create model files through prov.models() and bind them to the block's
 * states, and several also write the block item's model. Methods that copy a material read its
 * block texture only when the callback runs.
 */
package jp.talnevex.artansprojectcoremod.gen;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;

import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.VariantBlockStateBuilder;

public final class BlockStateGen
{
	/**
	 * The returned callback uses the block's own name as the texture under block/, with no
	 * sub-folder.
	 */
	public static <T extends Block> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cubeAll()
	{
		return ((ctx, prov) -> cubeAll(ctx, prov));
	}

	private static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov) 
	{
		cubeAll(ctx, prov, "");
	}

	private static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String textureSubDir) 
	{
		cubeAll(ctx, prov, textureSubDir, ctx.getName());
	}

	/**
	 * The model is always named after ctx.getName(); textureSubDir and name only pick the texture,
	 * which modLoc puts in this mod's namespace. For example, textureSubDir "ores/" and name
	 * "ruby" give block/ores/ruby. textureSubDir is concatenated directly, so it needs its own
	 * trailing slash.
	 */
	public static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String textureSubDir, String name) 
	{
		String texturePath = "block/" + textureSubDir + name;
		prov.simpleBlock(ctx.get(), prov.models().cubeAll(ctx.getName(), prov.modLoc(texturePath)));
	}

	public static <T extends PlantBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> plant(String name, ArtanRegistrate<?> registrate)
	{
		return (ctx, prov) -> plant(ctx, prov, name, registrate);
	}

	public static <T extends PlantBlock> void plant(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, ArtanRegistrate<?> registrate) 
	{
		T block = ctx.get();
		
		VariantBlockStateBuilder builder =prov.getVariantBuilder(block);
		
		// Each growth stage gets its own crop model: stage i of f_52244_ uses model name_i,
		// textured from block/plants/name_i in the registrate's namespace. For name "rice" and
		// getPlantGrawLength() 3, this writes rice_0, rice_1 and rice_2. The last index, length
		// minus one, is the stage LootTableGen.plant tests for its drops. A length of zero or less
		// writes no variants.
		for(int i =0;i < block.getPlantGrawLength() ; ++i)
		{
			String label = name  + "_" + i;

			ResourceLocation resourceLocation = registrate.getResource("block/plants/" + label);
			
			ModelFile modelFile = prov.models().crop(label, resourceLocation);
			builder.partialState().with(PlantBlock.f_52244_ , i).addModels(new ConfiguredModel(modelFile));
		}
	}
	
	public static <T extends FlowerBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cross(String name)
	{
		return ((ctx, prov) -> cross(ctx, prov , "" , name));
	}

	public static <T extends FlowerBlock> void cross(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov , String textureSubDir , String name) 
	{
		// Unlike cubeAll, the texture comes from the item/ folder and is passed as a plain string.
		// The model still takes ctx.getName(), and name only picks the texture.
		String texturePath = "item/" + textureSubDir + name;
		ModelFile model = prov.models().withExistingParent(ctx.getName(),"block/cross")
				.texture("cross", texturePath);		
		prov.simpleBlock(ctx.get(), model);
	}

	public static <T extends ButtonBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> button(String name , Supplier<Block> material)
	{
		return ((ctx, prov) -> button(ctx, prov , name , material ));
	}

	public static <T extends ButtonBlock> void button(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name , Supplier<Block> material)
	{
		// All three button models share the material block's texture and are named from name
		// rather than from the block, so two buttons given the same name would write the same
		// model files.
		ResourceLocation resourceLocation = prov.blockTexture(material.get());

		ModelFile button = prov.models().singleTexture(name, prov.mcLoc("minecraft:block/button") , resourceLocation);
		ModelFile buttonPressed = prov.models().singleTexture(name + "_pressed", prov.mcLoc("minecraft:block/button_pressed") , resourceLocation);
		ModelFile buttonInventory = prov.models().singleTexture(name + "_inventory", prov.mcLoc("minecraft:block/button_inventory") , resourceLocation);

		prov.getVariantBuilder(ctx.get()).forAllStates(state ->
		{
			Boolean powered = state.m_61143_(BlockStateProperties.f_61448_);

			// rotationX is the attach face's ordinal times 90, so FLOOR, WALL and CEILING give 0,
			// 90 and 180. rotationY takes the angle from the f_61374_ value, adds 180, adds
			// another 180 on CEILING, and wraps modulo 360. For example, an angle of 90 gives 270
			// on floor or wall but 90 on the ceiling. uvLock is on only for wall buttons.
			return ConfiguredModel.builder()
					.modelFile(powered ? buttonPressed : button)
					.rotationX(state.m_61143_(BlockStateProperties.f_61376_).ordinal() * 90)
					.rotationY(
							((int)state.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180
									+ (state.m_61143_(BlockStateProperties.f_61376_) == AttachFace.CEILING ? 180 : 0 )) % 360)
					.uvLock(state.m_61143_(BlockStateProperties.f_61376_) == AttachFace.WALL)
					.build();
		});
		
		// The inventory model becomes the item model; ItemModelGen.button also points its item at
		// the _inventory model.
		prov.simpleBlockItem(ctx.get(), buttonInventory);
	}
	
	public static <T extends BasePressurePlateBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> pressurePlate(String name , Supplier<Block> material)
	{
		return ((ctx, prov) -> pressurePlate(ctx, prov , name ,  material));
	}

	public static <T extends BasePressurePlateBlock> void pressurePlate(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name , Supplier<Block> material)
	{
		ResourceLocation resourceLocation = prov.blockTexture(material.get());

		ModelFile pressurePlate = prov.models().singleTexture(name, prov.mcLoc("minecraft:block/pressure_plate_up") , resourceLocation );
		ModelFile pressurePlatePressed = prov.models().singleTexture(	name + "_pressed", prov.mcLoc("minecraft:block/pressure_plate_down") , resourceLocation );

		// Only f_61448_ is matched, so each of its two values covers every state with that value;
		// button reads the same property to pick its pressed model. The item below uses the
		// unpressed model.
		prov.getVariantBuilder( ctx.get())
		.partialState().with(BlockStateProperties.f_61448_, false).modelForState()
			.modelFile(pressurePlate).addModel()
			.partialState().with(BlockStateProperties.f_61448_, true).modelForState()
			.modelFile(pressurePlatePressed).addModel();

		prov.simpleBlockItem(ctx.get(), pressurePlate);
	}

	public static <T extends TileBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> tile(String name , Supplier<Block> material)
	{
		return ((ctx, prov) -> tile(ctx, prov , name , material));
	}

	public static <T extends TileBlock> void tile(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name , Supplier<Block> material)
	{
		ResourceLocation resourceLocation = prov.blockTexture(material.get());

		// The carpet parent is reused with its wool texture replaced by the material's texture.
		// The same model serves every block state and the item.
		ModelFile carpet = prov.models().withExistingParent(name, "block/carpet")
				.texture("wool", resourceLocation);

		prov.simpleBlock(ctx.get(), carpet);
		prov.simpleBlockItem(ctx.get(), carpet);
	}
	
	public static <T extends SlabBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> slab(String name , Supplier<Block> material)
	{
		return ((ctx, prov) -> slab(ctx, prov , name , material ));
	}
	
	public static <T extends SlabBlock> void slab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov,  String name, Supplier<Block> material)
	{
		ResourceLocation resourceLocation = prov.blockTexture(material.get());

		// The double slab is a cube model named by material.get().getRegistryName().m_135815_()
		// rather than by name. The bottom and top models use the material texture on side, bottom
		// and top alike, and the item takes the bottom model.
		ModelFile doubleSlab = prov.models().cubeAll(material.get().getRegistryName().m_135815_()  , resourceLocation);
		ModelFile bottomSlab = prov.models().slab(name + "_bottom" , resourceLocation , resourceLocation , resourceLocation);
		ModelFile topSlab = prov.models().slabTop(name + "_top" , resourceLocation , resourceLocation , resourceLocation);

		prov.slabBlock(ctx.get(), bottomSlab, topSlab , doubleSlab);
		prov.simpleBlockItem(ctx.get(), bottomSlab);
	}
	
	public static <T extends StairBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> stairs(String name ,  Supplier<Block> material)
	{
		return ((ctx, prov) -> stairs(ctx, prov , name , material));
	}

	public static <T extends StairBlock> void stairs(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name ,  Supplier<Block> material)
	{
		ResourceLocation resourceLocation = prov.blockTexture(material.get());

		// The straight, inner and outer stair models use the material texture on every face.
		// stairsBlock maps them onto the block's states, and the item takes the straight model.
		ModelFile stairs = prov.models().stairs(name, resourceLocation, resourceLocation, resourceLocation);
		ModelFile stairsInner = prov.models().stairsInner(name + "_inner", resourceLocation, resourceLocation, resourceLocation);
		ModelFile stairsOuter = prov.models().stairsOuter(name + "_outer", resourceLocation, resourceLocation, resourceLocation);

		prov.stairsBlock(ctx.get(), stairs, stairsInner, stairsOuter);		
		prov.simpleBlockItem(ctx.get(), stairs);
	}
	
	public static <T extends WallBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> wall(String name ,  Supplier<Block> material)
	{
		return ((ctx, prov) -> wall(ctx, prov , name , material ));
	}

	public static <T extends WallBlock> void wall(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov,  String name ,  Supplier<Block> material)
	{
		ResourceLocation resourceLocation = prov.blockTexture(material.get());

		// The post, low side and tall side models feed wallBlock, and the tall side's model name
		// ends in _side_tail as written. The item gets a separate wallInventory model.
		ModelFile wallPost = prov.models().wallPost(name + "_post", resourceLocation);
		ModelFile wallSide = prov.models().wallSide(name + "_side", resourceLocation);
		ModelFile wallSideTall = prov.models().wallSideTall(name + "_side_tail", resourceLocation);

		prov.wallBlock(ctx.get(), wallPost, wallSide, wallSideTall);		
		prov.simpleBlockItem(ctx.get(), prov.models().wallInventory(name + "_inventory", resourceLocation));
	}
		
	public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPot(ArtanRegistrate<?> registrate , String name)
	{
		return ((ctx, prov) -> flowerPot(ctx, prov , registrate , name));
	}

	public static <T extends FlowerPotBlock> void flowerPot(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov,  ArtanRegistrate<?> registrate , String name)
	{
		// The pot texture comes from block/name in the registrate's namespace and also serves as
		// the particle texture. The item model, named name, uses the generated parent with
		// item/name as its only layer.
		ResourceLocation resourceLocation = registrate.getResource("block/" + name );

		ModelFile flowerPot = prov.models().withExistingParent( name , "block/flower_pot")
				.texture("flowerpot", resourceLocation)
				.texture("particle", resourceLocation);

		prov.simpleBlock(ctx.get(), flowerPot);
		
		 prov.itemModels().withExistingParent(name , "minecraft:item/generated")
			.texture("layer0", "item/" + name );
	}

	public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPotted(ResourceLocation resourceLocation, String name , Supplier<Block> material)
	{
		return ((ctx, prov) -> flowerPotted(ctx, prov , resourceLocation , name , material));
	}

	public static <T extends FlowerPotBlock> void flowerPotted(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov,   ResourceLocation resourceLocation, String name , Supplier<Block> material)
	{
		ModelFile flowerPot;
		// The parent model is chosen by identity of the material block: Blocks.f_50571_ gets
		// potted_bamboo and Blocks.f_50128_ gets potted_cactus. Anything else gets
		// flower_pot_cross, with its plant texture taken from minecraft:block/ plus the material's
		// path. In every branch, resourceLocation replaces the pot and particle textures.
		if (material.get() == Blocks.f_50571_)
		{
			flowerPot = prov.models().withExistingParent( name , "block/potted_bamboo")
					.texture("flowerpot", resourceLocation)
					.texture("particle", resourceLocation);
		}
		else if (material.get() == Blocks.f_50128_)
		{
			flowerPot = prov.models().withExistingParent( name , "block/potted_cactus")
					.texture("flowerpot", resourceLocation)
					.texture("particle", resourceLocation);
		}
		else
		{
			flowerPot = prov.models().withExistingParent( name , "block/flower_pot_cross")
					.texture("plant", "minecraft:block/" + material.get().getRegistryName().m_135815_() )
					.texture("flowerpot", resourceLocation)
					.texture("particle", resourceLocation);
		}

		prov.simpleBlock(ctx.get(), flowerPot);
	}

	/**
	 * Here the model name gets a _potted suffix, and only the plant texture is set, from item/name
	 * in the registrate's namespace.
	 */
	public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPotted(ArtanRegistrate<?> registrate, String name)
	{
		return ((ctx, prov) ->
		{
			ModelFile flowerPot = prov.models().withExistingParent( name + "_potted" , "block/flower_pot_cross")
					.texture("plant", registrate.getResource("item/" + name ) );

			prov.simpleBlock(ctx.get(), flowerPot);
		});
	}		
}
