// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Ad loader. Every load succeeds: the callbacks are posted to the main looper, in the order the
 * SDK documents them (reward video: loaded, then cached; splash: loaded, then rendered).
 */
public final class TTAdNative {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(-8, "sdk not ready");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /** The splash ad renders at once, so the timeout (ms) never runs out here. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        mainHandler.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onSplashLoadFail(new CSJAdError(-8, "sdk not ready"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
            // The host has now put the splash view on screen: the ad shows and counts down.
            ad.show();
        });
    }
}
