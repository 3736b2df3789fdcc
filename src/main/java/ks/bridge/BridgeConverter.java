/*
 * One static accessor that handles null: a null binder gives null, any other binder gives
 * binder.values(). The private constructor prevents instances.
 */
package ks.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Reads the view binder the mediation SDK passes with a register-views call.
 */
public final class BridgeConverter {
    private BridgeConverter() {
    }

    /** The binder's values, or null when no binder was passed. */
    public static ValueSet convert(Bridge binder) {
        return binder == null ? null : binder.values();
    }
}
