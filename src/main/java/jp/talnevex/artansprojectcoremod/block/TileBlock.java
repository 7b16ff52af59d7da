package jp.talnevex.artansprojectcoremod.block;

import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A thin tile laid on a block, shaped like a carpet.
 */
public class TileBlock extends CarpetBlock {
    public TileBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
