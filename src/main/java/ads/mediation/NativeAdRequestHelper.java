package ads.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Starts a GDT reward video load: a FullScreenAdWrapper on a new SDK-side ad, loaded through
 * AdLoadShowTask kind 4.
 */
public final class NativeAdRequestHelper {
    public final MediationAdapterLoader loader;

    public NativeAdRequestHelper(MediationAdapterLoader loader) {
        this.loader = loader;
    }

    public void loadAd(Context context, MediationAdSlotValueSet slot) {
        new AdLoadShowTask(4, new FullScreenAdWrapper(loader, slot, loader.getGMBridge()), context).run();
    }
}
