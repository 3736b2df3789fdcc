package settings;

import app.storage.StoreAccess;
import util.Lazy;
import value.LazyValue;

/**
 * Lazy handle on the app's key-value store, read before the privacy flag is saved.
 */
public final class LazyStoreAccess {
    public static final Lazy<StoreAccess> lazy = new LazyValue<>(StoreAccess::get);

    private LazyStoreAccess() {
    }
}
