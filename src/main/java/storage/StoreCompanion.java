/*
 * Instances only carry two ints set at construction; getInstance keeps no state and returns
 * whatever StoreAccess.get() gives on each call.
 */
package storage;

import app.storage.StoreAccess;

/**
 * Merged class (R8): as an instance, the lock object of a view-model factory (mode 26/27); as a
 * static, access to the app's key-value store.
 */
public final class StoreCompanion {
    public final int mode;
    public final int extra;

    public StoreCompanion(int mode, int extra) {
        this.mode = mode;
        this.extra = extra;
    }

    /** The app's key-value store (put(value, key)). */
    public static StoreAccess getInstance() {
        return StoreAccess.get();
    }
}
