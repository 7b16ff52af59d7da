// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.util.function.Supplier;

/** Gives the registered object; fails before registration, as in the game. */
public class RegistryEntry<T> implements NonNullSupplier<T> {
    private final Supplier<T> registered;

    public RegistryEntry(Supplier<T> registered) {
        this.registered = registered;
    }

    @Override
    public T get() {
        T value = registered.get();
        if (value == null) {
            throw new NullPointerException("Registry Object not present");
        }
        return value;
    }
}
