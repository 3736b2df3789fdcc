// Stand-in for the Pangle/CSJ mediation SDK's Kuaishou reward loader (com.bytedance.msdk.adapter.ks), which no registry serves.
package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import ads.mediation.DispatchTask;
import ks.bridge.KsRewardVideoHelper;
import ks.bridge.RewardAdRequest;

/**
 * Kuaishou reward video: hands the request to the adapter (the client-bidding helper when bidding).
 */
public final class KsRewardLoader extends MediationAdapterLoader {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        if (isClientBidding()) {
            new DispatchTask(new KsRewardVideoHelper(this), context, slot, 4).run();
        } else {
            new DispatchTask(new RewardAdRequest(this), context, slot, 7).run();
        }
    }
}
