// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class BlockEntry<T extends Block> extends RegistryEntry<T> {
    public BlockEntry(Supplier<T> registered) {
        super(registered);
    }
}
