/*
 * Turns a feed-ad load result into either a failure report on the context's loader or one
 * FeedAdWrapper for the first non-null ad. The wrapper is built from the context's bridge and slot
 * values.
 */
package ks.bridge;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final AdLoadContext context;

    public FeedAdLoadListener(AdLoadContext context) {
        this.context = context;
    }

    @Override
    public final void onError(int code, String msg) {
        this.context.adLoader.notifyAdFailed(code, msg);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty list is reported as a failure with code 80001 rather than as a load.
        if (list == null || list.isEmpty()) {
            context.adLoader.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        for (KsFeedAd ad : list) {
            if (ad == null) {
                continue;
            }
            FeedAdWrapper wrapper = new FeedAdWrapper(context, ad, context.gmBridge, context.slotValueSet);
            // The wrapper goes to AdExecutor only when both the context's biddingEnabled flag and
            // the loader's current isClientBidding are true. Otherwise it is finished here.
            if (context.biddingEnabled && context.adLoader.isClientBidding()) {
                AdExecutor.execute(new KsDeferredTask(wrapper, 2));
            } else {
                wrapper.handleLoaded();
            }
            // Returning inside the loop means ads after the first non-null one are ignored. If
            // every entry is null, the loop ends without any callback.
            return;
        }
    }
}
