/*
 * Static entry point that returns the single StoreAccess instance, so every caller shares one
 * store.
 */
package app.storage;

/**
 * Access to the app's key-value store from the screens (getStore().getPreferences(),
 * getStore().put(value, key)).
 */
public final class AppStorage {
    private AppStorage() {
    }

    public static StoreAccess getStore() {
        return StoreAccess.get();
    }
}
