// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation view of one ad: its shown eCPM (null until the ad is shown) and destroy.
 */
public class MediationBaseManager {
    private final String ecpm;
    private boolean shown;
    private boolean destroyed;
    private com.bytedance.sdk.openadsdk.mediation.MediationAd adapterAd;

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

    /** Ready to show: not destroyed and, for an ad loaded through an adapter, the adapter says ready. */
    public boolean isReady() {
        return !destroyed && (adapterAd == null || adapterAd.isReady());
    }

    /** Set for an ad loaded through an adapter. */
    public void setAdapterAd(com.bytedance.sdk.openadsdk.mediation.MediationAd ad) {
        this.adapterAd = ad;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        if (adapterAd != null) {
            adapterAd.destroy();
        }
    }
}
