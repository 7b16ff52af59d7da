// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block implements ItemLike {
    public final BlockBehaviour.Properties properties;

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    /** The item registered for this block; air when it has none, as in the game. */
    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.containsKey(this) ? Item.BY_BLOCK.get(this) : Registry.f_122827_.m_7745_(new ResourceLocation("minecraft", "air"));
    }

    public BlockState m_49966_() {
        return getPossibleStates().get(0);
    }

    public ResourceLocation getRegistryName() {
        return Registry.f_122824_.getKey(this);
    }

    public String getDescriptionId() {
        return "block." + getRegistryName().namespace() + "." + getRegistryName().m_135815_();
    }

    /** The properties a state of this block has; none for a plain block. */
    public List<Property<?>> getStateProperties() {
        return List.of();
    }

    /** Every combination of this block's property values, the first value of each first. */
    public List<BlockState> getPossibleStates() {
        List<Map<Property<?>, Comparable<?>>> states = List.of(Map.of());
        for (Property<?> property : getStateProperties()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> state : states) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(state);
                    values.put(property, value);
                    next.add(values);
                }
            }
            states = next;
        }
        return states.stream().map(BlockState::new).toList();
    }
}
