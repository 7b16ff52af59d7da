// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    public static RenderType m_110463_() {
        return CUTOUT;
    }

    @Override
    public String toString() {
        return name;
    }
}
