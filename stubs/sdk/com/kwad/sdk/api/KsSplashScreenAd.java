// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A splash ad: its view shows once attached (onAdShowStart); a click on it is a click on the ad.
 */
public final class KsSplashScreenAd {
    private boolean shown;

    KsSplashScreenAd() {
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String msg);

        void onSkippedAd();
    }

    public boolean isAdEnable() {
        return !shown;
    }

    /**
     * The view is an empty frame with nothing drawn in it; there is no countdown or skip button,
     * so onAdShowEnd and onSkippedAd never fire.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (!shown) {
                    shown = true;
                    listener.onAdShowStart();
                }
            }
        };
        view.setOnClickListener(v -> listener.onAdClicked());
        return view;
    }
}
