// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantment {
    public final ResourceLocation id;

    public Enchantment(ResourceLocation id) {
        this.id = id;
    }
}
