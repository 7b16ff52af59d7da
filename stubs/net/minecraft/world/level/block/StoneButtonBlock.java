// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneButtonBlock extends ButtonBlock {
    public StoneButtonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
