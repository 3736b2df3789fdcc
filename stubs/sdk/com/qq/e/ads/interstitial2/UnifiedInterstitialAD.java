// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

/**
 * An interstitial, shown as a pop-up (show) or full screen (showFullScreenAD). Loads answer on the
 * main looper (position id "0": onNoAD 5004); showing exposes the ad.
 */
public final class UnifiedInterstitialAD extends LiteAbstractAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UnifiedInterstitialAD(android.content.Context context, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        mainHandler.post(this::answerLoad);
    }

    public void loadFullScreenAD() {
        mainHandler.post(this::answerLoad);
    }

    private void answerLoad() {
        if (posId == null || posId.isEmpty() || "0".equals(posId)) {
            listener.onNoAD(new AdError(5004, "没有广告"));
            return;
        }
        loaded = true;
        listener.onADReceive();
    }

    public void show(Activity activity) {
        showFullScreenAD(activity);
    }

    /**
     * No ad screen is shown in this stub; only onADExposure is posted, so onADClicked and
     * onADClosed never fire from here, unlike GDT, which opens the interstitial.
     */
    public void showFullScreenAD(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(listener::onADExposure);
    }
}
