// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/** A block state property: its name and the values it can take. */
public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    @SafeVarargs
    public Property(String name, T... values) {
        this.name = name;
        this.values = List.of(values);
    }

    public String getName() {
        return name;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    /** Property values as a variant key: "name=value" pairs sorted by name, joined by commas. */
    public static String key(Map<Property<?>, ? extends Comparable<?>> values) {
        return values.entrySet().stream()
                .map(e -> e.getKey().name + "=" + e.getValue().toString().toLowerCase(Locale.ROOT))
                .sorted()
                .collect(Collectors.joining(","));
    }
}
