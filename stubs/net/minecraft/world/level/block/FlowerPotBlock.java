// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** A flower pot; Forge adds the link from an empty pot to the pots that hold each plant. */
public class FlowerPotBlock extends Block {
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> content;
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> content, BlockBehaviour.Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.content = content;
    }

    public FlowerPotBlock getEmptyPot() {
        return emptyPot == null ? this : emptyPot.get();
    }

    public void addPlant(ResourceLocation plant, Supplier<? extends Block> fullPot) {
        fullPots.put(plant, fullPot);
    }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() {
        return Collections.unmodifiableMap(fullPots);
    }

    public Block m_53560_() {
        return content.get();
    }
}
