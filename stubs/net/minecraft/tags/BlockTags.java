// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Gives tags holding only their id, whereas Minecraft's bound tags also yield their member blocks
 * once tags load.
 */
public class BlockTags {
    public static final Tag.Named<Block> f_13030_ = m_13116_("stairs");
    public static final Tag.Named<Block> f_13031_ = m_13116_("slabs");
    public static final Tag.Named<Block> f_13032_ = m_13116_("walls");
    public static final Tag.Named<Block> f_13045_ = m_13116_("flower_pots");
    public static final Tag.Named<Block> f_13092_ = m_13116_("wooden_buttons");
    public static final Tag.Named<Block> f_13093_ = m_13116_("buttons");
    public static final Tag.Named<Block> f_13096_ = m_13116_("wooden_stairs");
    public static final Tag.Named<Block> f_13097_ = m_13116_("wooden_slabs");
    public static final Tag.Named<Block> f_13099_ = m_13116_("pressure_plates");
    public static final Tag.Named<Block> f_13100_ = m_13116_("wooden_pressure_plates");
    public static final Tag.Named<Block> f_144280_ = m_13116_("mineable/axe");
    public static final Tag.Named<Block> f_144282_ = m_13116_("mineable/pickaxe");

    public static Tag.Named<Block> m_13116_(String name) {
        return new Tag.Named<>(new ResourceLocation(name));
    }
}
