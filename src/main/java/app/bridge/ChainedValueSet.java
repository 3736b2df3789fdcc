/*
 * Looks a key up in its own SparseArray first. When that value is absent or of the wrong type, it
 * asks the base set, so a chain of sets resolves from the newest layer down.
 */
package app.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The value set ValueSetBuilder builds: its own values first, then those of the set it was based on.
 */
public final class ChainedValueSet implements ValueSet {
    public final SparseArray values;
    public final ValueSet base;

    public ChainedValueSet(SparseArray values, ValueSet base) {
        this.values = values;
        this.base = base;
    }

    @Override
    public <T> T objectValue(int key, Class<T> type) {
        Object value = values.get(key);
        // isInstance is false for null, so a missing key and a value of another type both fall
        // through to base.
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        return base == null ? null : base.objectValue(key, type);
    }
}
