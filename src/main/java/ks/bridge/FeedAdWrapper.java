/*
 * Wraps one Kuaishou feed ad for the mediation bridge. handleLoaded reports the price and the
 * success to the loader, and call serves the bridge's requests by type code: placing the ad's
 * view, destroying it, or answering state queries. onDestroy nulls feedAd, which later calls and
 * hasDestroyed rely on.
 */
package ks.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsFeedAd;

/**
 * A loaded Kuaishou feed (template-rendered) ad. The SDK's register-views call (8159) puts the ad's
 * view into the host container; its events reach mGMAd through FeedAdInteractionListener.
 */
public final class FeedAdWrapper extends MediationBaseAdBridge {
    public final AdLoadContext context;
    public KsFeedAd feedAd;

    public FeedAdWrapper(AdLoadContext context, KsFeedAd feedAd, Bridge gmBridge, MediationAdSlotValueSet slotValueSet) {
        super(slotValueSet, gmBridge);
        this.context = context;
        this.feedAd = feedAd;
    }

    /** Takes the loaded ad: its bid price and listener, then tells the loader. */
    public void handleLoaded() {
        // The price and the listener are set before notifyAdSuccess, so the loader never sees this
        // ad without them.
        setCpm(feedAd.getECPM());
        feedAd.setAdInteractionListener(new FeedAdInteractionListener(this));
        context.adLoader.notifyAdSuccess(this, context.slotValueSet);
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8159) {
            Activity activity = valueSet.objectValue(20033, Activity.class);
            ViewGroup container = valueSet.objectValue(8067, ViewGroup.class);
            // If the ad, activity or container is missing, nothing is drawn; otherwise the old
            // children are removed first so the container holds only this ad's view.
            if (feedAd != null && activity != null && container != null) {
                View view = feedAd.getFeedView(activity);
                container.removeAllViews();
                container.addView(view);
            }
        } else if (type == 8109) {
            onDestroy();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8121) {
            return isReadyStatus();
        }
        // Every type except 8120 and 8121, handled or not, returns this default for cls.
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public boolean hasDestroyed() {
        return feedAd == null;
    }

    @Override
    public void onDestroy() {
        // A second call finds feedAd null and does nothing.
        if (feedAd != null) {
            feedAd.setAdInteractionListener(null);
            feedAd = null;
        }
    }
}
