// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56740_ = new SoundType();
    public static final SoundType f_56758_ = new SoundType();
}
