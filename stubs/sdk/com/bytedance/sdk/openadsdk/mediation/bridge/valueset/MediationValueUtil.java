// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

/**
 * Helpers for bridge answers.
 */
public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    /** The default answer for a call whose result has the given type: false or 0 for primitives, else null. */
    public static Object checkClassType(Class type) {
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.FALSE;
        } else if (type == int.class || type == Integer.class) {
            return 0;
        } else if (type == long.class || type == Long.class) {
            return 0L;
        } else if (type == double.class || type == Double.class) {
            return 0.0;
        } else if (type == float.class || type == Float.class) {
            return 0.0F;
        }
        return null;
    }
}
