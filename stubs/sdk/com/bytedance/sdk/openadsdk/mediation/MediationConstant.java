// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation;

/**
 * Mediation constants.
 */
public final class MediationConstant {
    private MediationConstant() {
    }

    /** Answer of an adapter's ready check. */
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
