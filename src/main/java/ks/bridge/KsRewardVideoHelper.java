/*
 * Each call builds a new RewardAdRequest for the stored loader, and clientBidding is set before
 * loadRewardAd so that the flag is in place when the load begins.
 */
package ks.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Client-bidding reward load: a RewardAdRequest with clientBidding set before it loads.
 */
public final class KsRewardVideoHelper {
    public final KsRewardLoader loader;

    public KsRewardVideoHelper(KsRewardLoader loader) {
        this.loader = loader;
    }

    public void loadAd(Context context, MediationAdSlotValueSet slot) {
        RewardAdRequest request = new RewardAdRequest(loader);
        request.clientBidding = true;
        request.loadRewardAd(slot);
    }
}
