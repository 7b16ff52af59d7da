// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerBlock extends Block {
    public final MobEffect suspiciousStewEffect;
    public final int effectDuration;

    public FlowerBlock(MobEffect effect, int effectDuration, BlockBehaviour.Properties properties) {
        super(properties);
        this.suspiciousStewEffect = effect;
        this.effectDuration = effectDuration;
    }
}
