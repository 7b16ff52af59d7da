// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment(new ResourceLocation("minecraft", "fortune"));
}
