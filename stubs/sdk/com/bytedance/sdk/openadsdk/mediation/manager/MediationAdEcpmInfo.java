// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * eCPM of the ad that was shown (a decimal number as text).
 */
public final class MediationAdEcpmInfo {
    /**
     * Carries only the eCPM; the SDK's class also reports network and slot details.
     */
    private final String ecpm;

    public MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }
}
