// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.util.nullness;

import java.util.function.BiFunction;

@FunctionalInterface
public interface NonNullBiFunction<T, U, R> extends BiFunction<T, U, R> {
}
