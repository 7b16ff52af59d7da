// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public class CropBlock extends Block {
    public static final Property<Integer> f_52244_ = new Property<>("age", 0, 1, 2, 3, 4, 5, 6, 7);

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public List<Property<?>> getStateProperties() {
        return List.of(f_52244_);
    }
}
