// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * An adapter's loaded ad as the mediation SDK sees it. mGMAd is the SDK's side of the ad: the adapter
 * reports events to it (1008 shown, 1009 clicked, 1014 closed, ...); the SDK calls the adapter through
 * call (8113 show, 8109 destroy, 8120 destroyed?, 8121 ready?).
 */
public abstract class MediationBaseAdBridge implements Bridge {
    public final Bridge mGMAd;
    private final MediationAdSlotValueSet slotValueSet;
    private double cpm;

    public MediationBaseAdBridge(MediationAdSlotValueSet slotValueSet, Bridge gmAd) {
        this.slotValueSet = slotValueSet;
        this.mGMAd = gmAd;
    }

    @Override
    public abstract Object call(int id, ValueSet values, Class type);

    @Override
    public ValueSet values() {
        return null;
    }

    /** Ready unless the ad has been destroyed. */
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return hasDestroyed() ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public boolean hasDestroyed() {
        return false;
    }

    public void onDestroy() {
    }

    public boolean isMuted() {
        return slotValueSet != null && slotValueSet.isMuted();
    }

    /** The bid price the adapter set for this ad (0 until set). */
    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }
}
