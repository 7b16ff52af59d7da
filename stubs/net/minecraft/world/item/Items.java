// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/** The game's own items that this mod names, registered under their minecraft ids. */
public class Items {
    public static final Item f_42404_ = Registry.f_122827_.register(new ResourceLocation("minecraft", "wheat_seeds"), new Item(new Item.Properties()));
}
