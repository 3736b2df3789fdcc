package lazy;

import kotlin.jvm.functions.Function0;
import value.LazyValue;

/**
 * Creates lazily initialized values.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
