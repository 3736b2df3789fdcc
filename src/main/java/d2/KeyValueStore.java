package d2;

import com.tencent.mmkv.MMKV;

import app.storage.StoreAccess;

/**
 * The launcher's view of the app's key-value store: kv is the same MMKV that App reads.
 */
public final class KeyValueStore {
    public static final KeyValueStore instance = new KeyValueStore();

    private KeyValueStore() {
    }

    public MMKV getKv() {
        return StoreAccess.get().getPreferences();
    }
}
