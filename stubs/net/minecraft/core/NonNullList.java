// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
}
