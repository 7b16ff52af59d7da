// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/** The game's own blocks that this mod names, each registered with its item under its minecraft id. */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(new BlockBehaviour.Properties(Material.f_76310_)));
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> f_50016_, new BlockBehaviour.Properties(Material.f_76310_).m_60966_().m_60955_()));
    public static final Block f_50571_ = register("bamboo", new Block(new BlockBehaviour.Properties(Material.f_76300_)));
    public static final Block f_50128_ = register("cactus", new Block(new BlockBehaviour.Properties(Material.f_76300_)));

    private static Block register(String name, Block block) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        Registry.f_122827_.register(id, new BlockItem(Registry.f_122824_.register(id, block), new Item.Properties()));
        return block;
    }
}
