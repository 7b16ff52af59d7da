// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class ItemEntry<T extends Item> extends RegistryEntry<T> {
    public ItemEntry(Supplier<T> registered) {
        super(registered);
    }
}
