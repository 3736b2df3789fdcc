// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.MediationAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A full-screen video or interstitial loaded through a network's adapter; the adapter shows it and
 * reports its events: onAdShow, onAdVideoBarClick, onVideoComplete, onAdClose.
 */
public final class TTFullScreenVideoAd {
    private final MediationAd adapterAd;
    private final MediationBaseManager mediationManager = new MediationBaseManager(TTRewardVideoAd.STANDIN_ECPM);
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(MediationAd adapterAd) {
        this.adapterAd = adapterAd;
        mediationManager.setAdapterAd(adapterAd);
        // No adapter event maps to onSkippedVideo, so it never fires here, whereas the real SDK
        // calls it when the user skips the video.
        adapterAd.setListener(event -> {
            FullScreenVideoAdInteractionListener current = listener;
            if (current == null) {
                return;
            }
            if (event == 1008) {
                current.onAdShow();
            } else if (event == 1009) {
                current.onAdVideoBarClick();
            } else if (event == 1010) {
                current.onVideoComplete();
            } else if (event == 1014) {
                current.onAdClose();
            }
        });
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showFullScreenVideoAd(Activity activity) {
        mediationManager.markShown();
        adapterAd.show(activity);
    }
}
