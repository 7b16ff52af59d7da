// Stand-in for Forge, which cannot be had here: only what this mod calls.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
