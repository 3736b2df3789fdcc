// Stand-in for the Pangle/CSJ mediation SDK's Kuaishou native loader (com.bytedance.msdk.adapter.ks), which no registry serves.
package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import ads.mediation.DispatchTask;
import ks.bridge.AdLoadContext;
import ks.bridge.KsNativeAdHelper;
import ks.bridge.KsNativeLoadHandler;
import ks.bridge.KsNativeLoadTask;

/**
 * Kuaishou native ads: express slots load feed ads through AdLoadContext; self-rendered slots load
 * native ads through KsNativeLoadHandler (through KsNativeAdHelper when bidding on the client).
 */
public final class KsNativeLoader extends MediationAdapterLoader {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        if (slot.isExpress()) {
            new DispatchTask(new AdLoadContext(this, false), context, slot, 3).run();
        } else if (isClientBidding()) {
            new DispatchTask(new KsNativeAdHelper(this), context, slot, 8).run();
        } else {
            new KsNativeLoadTask(context, new KsNativeLoadHandler(), this, slot).run();
        }
    }
}
