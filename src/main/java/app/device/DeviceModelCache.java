/*
 * Caches Build.MODEL in an AtomicReference, filling it lazily with double-checked locking.
 */
package app.device;

import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DeviceModelCache {
    public static final AtomicReference modelCache = new AtomicReference();

    public static String getModel() {
        AtomicReference atomicReference = modelCache;
        String model = (String) atomicReference.get();
        if (model == null) {
            synchronized (atomicReference) {
                // The check is repeated under the lock, so concurrent first callers read
                // Build.MODEL once and share one value.
                model = (String) atomicReference.get();
                if (model == null) {
                    model = Build.MODEL;
                    atomicReference.set(model);
                }
            }
        }
        return model;
    }
}
