// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Builds a value set for a bridge call.
 */
public final class MediationValueSetBuilder {
    private final SparseArray<Object> values = new SparseArray<>();

    private MediationValueSetBuilder() {
    }

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        SparseArray<Object> copy = values.clone();
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = copy.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
