// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static Tag.Named<Item> m_13194_(String name) {
        return new Tag.Named<>(new ResourceLocation(name));
    }
}
