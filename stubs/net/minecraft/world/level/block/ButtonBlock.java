// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class ButtonBlock extends Block {
    protected ButtonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public List<Property<?>> getStateProperties() {
        return List.of(BlockStateProperties.f_61374_, BlockStateProperties.f_61448_, BlockStateProperties.f_61376_);
    }
}
