/*
 * Starts one Kuaishou native ad request. loadAd parses the slot's network id, stores the slot and
 * bridge for the listeners, and picks the feed or the native request by slot.isExpress(). Either
 * listener receives this object and reports back through adLoader.
 */
package ks.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * One Kuaishou native load: express slots load feed ads (FeedAdLoadListener), others native ads
 * (KsNativeAdLoadListener). Holds what the listeners need: the loader, the SDK-side ad, the slot.
 */
public final class AdLoadContext {
    public final KsNativeLoader adLoader;
    /** Set for client-bidding loads, which defer the loaded feed ad to AdExecutor. */
    public final boolean biddingEnabled;
    public Bridge gmBridge;
    public MediationAdSlotValueSet slotValueSet;

    public AdLoadContext(KsNativeLoader adLoader, boolean biddingEnabled) {
        this.adLoader = adLoader;
        this.biddingEnabled = biddingEnabled;
    }

    /** The context is not needed: the Kuaishou SDK loads without one. */
    public void loadAd(Context context, MediationAdSlotValueSet slot) {
        long posId;
        try {
            // Long.valueOf throws on a null, empty or non-numeric id; the load then fails with
            // 80001, and slotValueSet and gmBridge keep their earlier values.
            posId = Long.valueOf(slot.getADNId());
        } catch (Exception e) {
            adLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        // Set before the request so the listeners can read them when the SDK answers.
        slotValueSet = slot;
        gmBridge = adLoader.getGMBridge();
        KsScene scene = new KsScene.Builder(posId).build();
        KsLoadManager manager = KsAdSDK.getLoadManager();
        // Here the failure comes after slotValueSet and gmBridge have already been set.
        if (manager == null) {
            adLoader.notifyAdFailed(80001, "ks sdk not initialised");
            return;
        }
        MediationApiLog.i("TMe", "ks_KsNativeLoader loadAd express=" + slot.isExpress());
        if (slot.isExpress()) {
            manager.loadConfigFeedAd(scene, new FeedAdLoadListener(this));
        } else {
            manager.loadNativeAd(scene, new KsNativeAdLoadListener(this));
        }
    }
}
