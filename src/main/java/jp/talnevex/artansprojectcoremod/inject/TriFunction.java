package jp.talnevex.artansprojectcoremod.inject;

/**
 * A function of three arguments.
 */
@FunctionalInterface
public interface TriFunction<T, U, L, R> {
    R apply(T t, U u, L l);
}
