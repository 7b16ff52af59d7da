// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.core;

/** The horizontal directions, with the y rotation the game gives each. */
public enum Direction {
    NORTH(180), SOUTH(0), WEST(90), EAST(270);

    private final float yRot;

    Direction(float yRot) {
        this.yRot = yRot;
    }

    public float m_122435_() {
        return yRot;
    }
}
