// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

/**
 * A native (feed) ad loaded through a network's adapter. The host binds it to its views with
 * registerViewForInteraction; the adapter renders or binds it there and reports onAdShow and
 * onAdClicked (and onAdDismiss for a dislike).
 */
public final class TTFeedAd {
    private final MediationAd adapterAd;
    private final MediationBaseManager mediationManager = new MediationBaseManager(TTRewardVideoAd.STANDIN_ECPM);
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(TTFeedAd ad);

        void onAdShow(TTFeedAd ad);

        void onAdDismiss(TTFeedAd ad);
    }

    TTFeedAd(MediationAd adapterAd) {
        this.adapterAd = adapterAd;
        mediationManager.setAdapterAd(adapterAd);
        adapterAd.setListener(event -> {
            AdInteractionListener current = listener;
            if (current == null) {
                return;
            }
            if (event == 1008) {
                current.onAdShow(this);
            } else if (event == 1009) {
                current.onAdClicked(this);
            } else if (event == 1014) {
                current.onAdDismiss(this);
            }
        });
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        this.listener = listener;
        mediationManager.markShown();
        adapterAd.registerViews(activity, container, clickViews, clickViews);
    }
}
