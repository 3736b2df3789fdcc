/*
 * Loads an interstitial ad from the SDK for a mediation loader. The ad id must parse as a long, or
 * the load fails with code 80001. On success a new KsInterstitialBridge is made and its listener
 * is handed to the SDK as the load callback.
 */
package ks.bridge;

import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public final class KsInterstitialLoadHelper {
    public boolean loading;
    public final KsInterstitialLoader loader;

    public KsInterstitialLoadHelper(KsInterstitialLoader ksInterstitialLoader) {
        loader = ksInterstitialLoader;
    }

    /**
     * Each call creates a fresh bridge, so repeated loads do not share bridge state.
     */
    public void loadAd(MediationAdSlotValueSet slot) {
        KsInterstitialLoader adapter = loader;
        long posId;
        try {
            posId = Long.valueOf(adapter.getAdnId());
        } catch (Exception e) {
            adapter.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(posId).build();

        KsInterstitialBridge bridge = new KsInterstitialBridge(this, slot, adapter.getGMBridge());
        KsInterstitialListener listener = bridge.listener;

        MediationApiLog.i("TMe", "ks_KsInterstitialLoader loadAd");
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, listener);
    }
}
