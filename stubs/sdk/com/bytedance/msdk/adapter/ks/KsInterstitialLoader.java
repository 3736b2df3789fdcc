// Stand-in for the Pangle/CSJ mediation SDK's Kuaishou interstitial loader (com.bytedance.msdk.adapter.ks), which no registry serves.
package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import ads.mediation.DispatchTask;
import ks.bridge.KsInterstitialLoadHelper;

/**
 * Kuaishou interstitial: hands the request to the adapter's KsInterstitialLoadHelper.
 */
public final class KsInterstitialLoader extends MediationAdapterLoader {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        new DispatchTask(new KsInterstitialLoadHelper(this), context, slot, 6).run();
    }
}
