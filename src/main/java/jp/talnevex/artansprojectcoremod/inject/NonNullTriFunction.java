/*
 * Narrows TriFunction so all three arguments and the result are marked non-null.
 */
package jp.talnevex.artansprojectcoremod.inject;

import com.tterrag.registrate.util.nullness.NonnullType;

public interface NonNullTriFunction<@NonnullType T, @NonnullType U, @NonnullType L, @NonnullType R> extends TriFunction<T, U, L, R> {
    @Override
    R apply(T t, U u, L l);
}
