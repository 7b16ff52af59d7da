// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.tags;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
        super(generator, Registry.f_122824_, "blocks");
    }
}
