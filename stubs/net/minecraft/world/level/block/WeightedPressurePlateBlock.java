// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class WeightedPressurePlateBlock extends BasePressurePlateBlock {
    public final int maxWeight;

    public WeightedPressurePlateBlock(int maxWeight, BlockBehaviour.Properties properties) {
        super(properties);
        this.maxWeight = maxWeight;
    }
}
