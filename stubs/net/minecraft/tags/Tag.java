// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public interface Tag<T> {
    /** A tag known by its id. */
    record Named<T>(ResourceLocation name) implements Tag<T> {
    }
}
