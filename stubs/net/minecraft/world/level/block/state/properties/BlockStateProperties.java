// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final Property<Direction> f_61374_ = new Property<>("facing", Direction.values());
    public static final Property<AttachFace> f_61376_ = new Property<>("face", AttachFace.values());
    public static final Property<Boolean> f_61448_ = new Property<>("powered", false, true);
}
