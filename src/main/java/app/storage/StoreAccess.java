/*
 * Wraps MMKV behind a singleton. getPreferences picks the store on each call, put writes a value
 * by its runtime type, and the inner Prefs reads through the same getPreferences. The store is
 * looked up on every call and never cached, so assigning backend later redirects all following
 * reads and writes.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store (MMKV). App.onCreate sets backend right after MMKV.initialize; the
 * privacy flag and the other settings are read and written here.
 */
public final class StoreAccess {
    /**
     * Eagerly created, so get never returns null.
     */
    private static final StoreAccess INSTANCE = new StoreAccess();

    public MMKV backend;
    private final Prefs prefs = new Prefs();

    private StoreAccess() {
    }

    public static StoreAccess get() {
        return INSTANCE;
    }

    /** The backing store; the default MMKV instance until App has set one. */
    public MMKV getPreferences() {
        // Read once into a local so the null check and the return see the same value.
        MMKV current = backend;
        return current != null ? current : MMKV.defaultMMKV();
    }

    public Prefs prefs() {
        return prefs;
    }

    /** Stores value under key, by its type (String, Integer, Boolean, Long, Float, Double). */
    public void put(Object value, String key) {
        MMKV store = getPreferences();
        // Example: put(5, "count") is an Integer and goes to encode(key, int); a Short, a
        // Character or null falls through to the exception.
        if (value instanceof String) {
            store.encode(key, (String) value);
        } else if (value instanceof Integer) {
            store.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            store.encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            store.encode(key, (Long) value);
        } else if (value instanceof Float) {
            store.encode(key, (Float) value);
        } else if (value instanceof Double) {
            store.encode(key, (Double) value);
        } else {
            // A null value is named as "null" in the message, so getClass is never called on it.
            throw new IllegalArgumentException("Unsupported type: " + (value == null ? "null" : value.getClass().getName()));
        }
    }

    /** Typed reads; getInt and getLong take the default first. */
    public final class Prefs {
        public String getString(String key, String defaultValue) {
            // Prefs is an inner, non-static class, so each read goes through the outer
            // getPreferences and follows any change of backend.
            return getPreferences().getString(key, defaultValue);
        }

        public int getInt(int defaultValue, String key) {
            return getPreferences().getInt(key, defaultValue);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return getPreferences().getBoolean(key, defaultValue);
        }

        public long getLong(long defaultValue, String key) {
            return getPreferences().getLong(key, defaultValue);
        }

        public float getFloat(String key, float defaultValue) {
            return getPreferences().getFloat(key, defaultValue);
        }

        public double getDouble(String key, double defaultValue) {
            // SharedPreferences, which MMKV implements, has no double getter, so MMKV's own
            // decodeDouble is used here.
            return getPreferences().decodeDouble(key, defaultValue);
        }
    }
}
