// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Map<Property<?>, Comparable<?>> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        return (T) values.get(property);
    }

    /** The variant key, as "face=wall,facing=north,powered=false". */
    @Override
    public String toString() {
        return Property.key(values);
    }
}
