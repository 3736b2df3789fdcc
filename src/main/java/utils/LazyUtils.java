package utils;

import kotlin.jvm.functions.Function0;
import lazy.Lazy;
import value.LazyValue;

/**
 * Creates lazily initialized values.
 */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
