/*
 * StoreAccess.get runs only on the first getValue; Kotlin's lazy then returns that same object
 * every time.
 */
package settings;

import app.storage.StoreAccess;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazy handle on the app's key-value store, read before the privacy flag is saved.
 */
public final class LazyStoreAccess {
    public static final Lazy<StoreAccess> lazy = LazyKt.lazy(StoreAccess::get);

    private LazyStoreAccess() {
    }
}
