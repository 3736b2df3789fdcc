/*
 * Loads a full-screen video ad from the SDK for a mediation loader. It parses the loader's ad id
 * into a scene, then builds a KsFullVideoBridge whose load listener receives the SDK result.
 */
package ks.bridge;

import com.bytedance.msdk.adapter.ks.KsFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public final class KsFullVideoLoadHelper {
    /**
     * Load-state flag that bridges created with this helper can read.
     */
    public boolean loading;
    public final KsFullVideoLoader loader;

    public KsFullVideoLoadHelper(KsFullVideoLoader ksFullVideoLoader) {
        loader = ksFullVideoLoader;
    }

    public void loadAd(MediationAdSlotValueSet mediationAdslot) {
        KsFullVideoLoader adapter = loader;
        long adnId;
        try {
            // A value that is not a valid long, or any other exception, reports 80001 and returns
            // before any SDK call.
            adnId = Long.valueOf(adapter.getAdnId());
        } catch (Exception e) {
            adapter.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(adnId).build();
        KsFullVideoBridge bridge = new KsFullVideoBridge(this, mediationAdslot, adapter.getGMBridge());
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader loadAd");
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, bridge.loadListener);
    }
}
