// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

/** The entry a data generator callback works on: its registered object and its name. */
public class DataGenContext<R, E extends R> implements Supplier<E> {
    private final String name;
    private final Supplier<E> entry;

    public DataGenContext(String name, Supplier<E> entry) {
        this.name = name;
        this.entry = entry;
    }

    @Override
    public E get() {
        return entry.get();
    }

    public String getName() {
        return name;
    }
}
