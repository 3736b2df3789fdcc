// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation view of one ad: its shown eCPM (null until the ad is shown) and destroy.
 */
public class MediationBaseManager {
    private final String ecpm;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(String ecpm) {
        this.ecpm = ecpm;
    }

    /** Called by the ad object when it is shown. */
    public void markShown() {
        shown = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown && !destroyed ? new MediationAdEcpmInfo(ecpm) : null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
