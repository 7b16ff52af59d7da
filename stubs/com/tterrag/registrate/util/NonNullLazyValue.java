// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.util;

import com.tterrag.registrate.util.nullness.NonNullSupplier;

public class NonNullLazyValue<T> implements NonNullSupplier<T> {
    private final NonNullSupplier<T> supplier;
    private T value;

    public NonNullLazyValue(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
