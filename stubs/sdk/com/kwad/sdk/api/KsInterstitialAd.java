// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * A loaded interstitial, shown once on an ad page over the activity (see KsAdPage): onAdShow and
 * onVideoPlayStart, after the video onVideoPlayEnd, a click onAdClicked, closing onAdClosed then
 * onPageDismiss.
 */
public final class KsInterstitialAd {
    private AdInteractionListener listener;
    private boolean shown;

    KsInterstitialAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public boolean isAdEnable() {
        return !shown;
    }

    /**
     * A fixed 100 in this stub; the Kuaishou SDK reports the loaded ad's own price.
     */
    public int getECPM() {
        return 100;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) {
            return;
        }
        shown = true;
        // The page has no skip button and no playback that can fail, so onSkippedAd and
        // onVideoPlayError never fire here.
        KsAdPage.show(activity, new KsAdPage.Events() {
            @Override
            public void onShow() {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onVideoEnd() {
                if (listener != null) {
                    listener.onVideoPlayEnd();
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onAdClosed();
                    listener.onPageDismiss();
                }
            }
        });
    }
}
