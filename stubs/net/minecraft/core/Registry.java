// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** A game registry; like the game's block and item registries, an unknown id or entry gives air. */
public class Registry<T> {
    private static final ResourceLocation AIR = new ResourceLocation("minecraft", "air");
    public static final Registry<Block> f_122824_ = new Registry<>();
    public static final Registry<Item> f_122827_ = new Registry<>();

    static {
        // The game's own entries are registered before any mod's.
        Object bootstrap = Blocks.f_50016_;
        bootstrap = Items.f_42404_;
    }

    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T m_7745_(ResourceLocation id) {
        return byId.containsKey(id) ? byId.get(id) : byId.get(AIR);
    }

    public ResourceLocation getKey(T value) {
        return byValue.getOrDefault(value, AIR);
    }

    public Collection<T> values() {
        return byId.values();
    }

    /** The id of the item that an item or block stands for, as the game writes it in data files. */
    public static String itemId(ItemLike like) {
        return f_122827_.getKey(like.m_5456_()).toString();
    }
}
