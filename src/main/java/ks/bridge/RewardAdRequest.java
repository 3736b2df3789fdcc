/*
 * Builds a KsScene from the mediation slot, attaches optional reward-callback data and creates a
 * RewardVideoBridge whose listener receives the result. It then starts a reward-video load through
 * KsAdSDK's load manager. clientBidding must be set before loadRewardAd, because its value is
 * copied into the bridge at that point.
 */
package ks.bridge;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;

public final class RewardAdRequest {
    /**
     * Copied into each new RewardVideoBridge, so changing it later does not affect bridges already
     * created.
     */
    public boolean clientBidding;
    public final KsRewardLoader loader;

    public RewardAdRequest(KsRewardLoader loader) {
        this.loader = loader;
    }

    public final void loadRewardAd(MediationAdSlotValueSet adSlot) {
        long posId;
        try {
            // Any parse failure reports 80001 and stops, including a null or non-numeric ADN id
            // such as "abc". The id "12345" becomes position 12345.
            posId = Long.valueOf(adSlot.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(posId);
        Map<String, String> callbackData = new HashMap<String, String>();
        String userId = adSlot.getUserId();
        if (userId != null) {
            callbackData.put("thirdUserId", userId);
        }
        Map<String, Object> extraObject = adSlot.getExtraObject();
        if (extraObject != null && extraObject.get("ks") != null) {
            callbackData.put("extraData", String.valueOf(extraObject.get("ks")));
        }
        // Callback data is attached only when a user id or a non-null "ks" extra was found, so an
        // empty map is never passed.
        if (callbackData.size() > 0) {
            builder.rewardCallbackExtraData(callbackData);
        }
        KsScene scene = builder.build();
        RewardVideoBridge videoBridge = new RewardVideoBridge(loader, adSlot, loader.getGMBridge(), this.clientBidding);
        KsLoadManager manager = KsAdSDK.getLoadManager();
        // If the load manager is null, no load starts and no failure is reported.
        if (manager != null) {
            manager.loadRewardVideoAd(scene, videoBridge.listener);
        }
    }
}
