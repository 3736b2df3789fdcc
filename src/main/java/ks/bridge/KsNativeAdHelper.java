/*
 * Builds a fresh AdLoadContext on every call, with true as its second argument and a null first
 * argument to loadAd, so nothing from an earlier load is reused.
 */
package ks.bridge;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Client-bidding native load: an AdLoadContext with bidding enabled.
 */
public final class KsNativeAdHelper {
    public final KsNativeLoader loader;

    public KsNativeAdHelper(KsNativeLoader loader) {
        this.loader = loader;
    }

    public void loadAd(MediationAdSlotValueSet slot) {
        new AdLoadContext(loader, true).loadAd(null, slot);
    }
}
