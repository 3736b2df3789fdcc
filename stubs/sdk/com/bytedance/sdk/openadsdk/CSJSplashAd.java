// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A loaded splash ad: a view the host puts on screen. Once shown it counts down SHOW_MS on the
 * main looper and then closes (close type CLOSE_COUNT_DOWN_OVER).
 */
public final class CSJSplashAd {
    /** How long the stand-in splash stays on screen, in milliseconds. */
    public static final long SHOW_MS = 3000L;
    /** Close type passed to onSplashAdClose when the countdown ends. */
    public static final int CLOSE_COUNT_DOWN_OVER = 2;

    private final View splashView;
    private final MediationBaseManager mediationManager = new MediationBaseManager("0");
    /**
     * This stub always reports a fixed eCPM of "0" for the splash ad, whereas the real SDK reports
     * the eCPM of the ad it loaded.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;

    /**
     * The adSlot argument is ignored and the view is a fixed text label, whereas the real SDK
     * renders the creative of the ad it loaded.
     */
    CSJSplashAd(Context context, AdSlot adSlot) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText("开屏广告");
        this.splashView = view;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /** Called by the loader after the host rendered the view. */
    void show() {
        mediationManager.markShown();
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
        // Closing only ever comes from this countdown, and this stub never calls onSplashAdClick,
        // which the real SDK calls when the user taps the ad.
        mainHandler.postDelayed(() -> {
            if (listener != null && !mediationManager.isDestroyed()) {
                listener.onSplashAdClose(this, CLOSE_COUNT_DOWN_OVER);
            }
        }, SHOW_MS);
    }
}
