package lazyinit;

import kotlin.jvm.functions.Function0;
import lazy.Lazy;
import value.LazyValue;

/**
 * Creates lazily initialized values.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
