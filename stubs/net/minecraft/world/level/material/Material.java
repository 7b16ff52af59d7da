// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76278_ = new Material();
    public static final Material f_76300_ = new Material();
    public static final Material f_76310_ = new Material();
    public static final Material f_76320_ = new Material();
}
