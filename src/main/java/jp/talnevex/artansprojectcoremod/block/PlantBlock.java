package jp.talnevex.artansprojectcoremod.block;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A crop that grows the given flower.
 */
public class PlantBlock extends CropBlock {
    protected final Supplier<Item> flower;

    public PlantBlock(Supplier<Item> flower, BlockBehaviour.Properties properties) {
        super(properties);
        this.flower = flower;
    }

    /**
     * The number of growth stages: one for each value of f_52244_, the highest age plus one.
     */
    public int getPlantGrawLength() {
        return f_52244_.getPossibleValues().size();
    }
}
