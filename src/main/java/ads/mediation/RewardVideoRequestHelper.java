/*
 * Starts a reward video load: each loadAd call builds a fresh wrapper on the loader's bridge and
 * passes it, with the context, to AdLoadShowTask. Because the wrapper is new each time, repeated
 * calls never share an ad.
 */
package ads.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Starts a GDT reward video load: a RewardVideoAdWrapper on a new SDK-side ad, loaded through
 * AdLoadShowTask kind 4.
 */
public final class RewardVideoRequestHelper {
    public final MediationAdapterLoader loader;

    public RewardVideoRequestHelper(MediationAdapterLoader loader) {
        this.loader = loader;
    }

    public void loadAd(Context context, MediationAdSlotValueSet slot) {
        new AdLoadShowTask(4, new RewardVideoAdWrapper(loader, slot, loader.getGMBridge()), context).run();
    }
}
