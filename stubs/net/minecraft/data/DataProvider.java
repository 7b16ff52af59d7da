// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data;

import java.io.IOException;

/** One part of data generation: writes its files when the generator runs. */
public interface DataProvider {
    void run() throws IOException;

    String getName();
}
