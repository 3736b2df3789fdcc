/*
 * Load listener for loads run through an AdLoadContext: failures and results go to the context's
 * adLoader, and a success wraps the ad in a KsFeedAdBridge built from the context's gmBridge and
 * slotValueSet. A list made only of null entries is neither empty nor yields an ad, so in that
 * case no callback reaches adLoader.
 */
package ks.bridge;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class KsNativeAdLoadListener implements KsLoadManager.NativeAdListener {
    public final AdLoadContext context;

    public KsNativeAdLoadListener(AdLoadContext context) {
        this.context = context;
    }

    @Override
    public final void onError(int code, String msg) {
        this.context.adLoader.notifyAdFailed(code, msg);
    }

    @Override
    public final void onNativeAdLoad(List<KsNativeAd> list) {
        // A null or empty list is reported as failure 80001 rather than as success.
        if (list == null || list.isEmpty()) {
            context.adLoader.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        // Null entries are skipped. Only the first non-null ad is reported, and break drops the
        // rest.
        for (KsNativeAd ad : list) {
            if (ad != null) {
                context.adLoader.notifyAdSuccess(new KsFeedAdBridge(context, ad, context.gmBridge, context.slotValueSet), context.slotValueSet);
                break;
            }
        }
    }
}
