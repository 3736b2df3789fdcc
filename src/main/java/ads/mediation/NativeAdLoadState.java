/*
 * Starts a GDT native request for exactly one ad. It keeps what the answer needs: the slot, and a
 * bridge taken from the loader before the request starts.
 */
package ads.mediation;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

/**
 * One GDT native load that keeps only the first ad (as a SingleNativeAdWrapper, answered through
 * SingleNativeAdLoadListener): the loader, the slot and the SDK-side ad of this load.
 */
public final class NativeAdLoadState {
    public final MediationAdapterLoader loader;
    public MediationAdSlotValueSet slotValueSet;
    public Bridge bridge;

    public NativeAdLoadState(MediationAdapterLoader loader) {
        this.loader = loader;
    }

    public void load(MediationAdSlotValueSet slot, Context context) {
        // Both fields are set before the request starts, so they are in place whatever the result
        // turns out to be.
        slotValueSet = slot;
        bridge = loader.getGMBridge();
        // The application context is used, so the request is never given the caller's Activity.
        // loadData(1) asks for a single ad.
        new NativeUnifiedAD(context.getApplicationContext(), slot.getADNId(), new SingleNativeAdLoadListener(this)).loadData(1);
    }
}
