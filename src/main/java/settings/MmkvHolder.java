/*
 * A single instance whose getKv asks StoreAccess for its preferences on each call, without caching
 * the MMKV.
 */
package settings;

import com.tencent.mmkv.MMKV;

import app.storage.StoreAccess;

/**
 * The launcher's view of the app's key-value store: kv is the same MMKV that App reads.
 */
public final class MmkvHolder {
    public static final MmkvHolder instance = new MmkvHolder();

    private MmkvHolder() {
    }

    public MMKV getKv() {
        return StoreAccess.get().getPreferences();
    }
}
