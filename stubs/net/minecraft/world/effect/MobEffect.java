// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.effect;

public class MobEffect {
}
