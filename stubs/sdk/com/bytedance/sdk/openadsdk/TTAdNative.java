// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.MediationAd;
import com.bytedance.sdk.openadsdk.mediation.MediationAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.MediationLoads;

import java.util.ArrayList;
import java.util.List;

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

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /** A slot that names a network (see MediationLoads) loads through that network's adapter. */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(-8, "sdk not ready");
                return;
            }
            if (MediationLoads.isMediated(adSlot)) {
                MediationLoads.load(context, adSlot, MediationLoads.KIND_REWARD, new MediationAdLoadCallback() {
                    @Override
                    public void onLoaded(List<MediationAd> ads) {
                        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot, ads.get(0));
                        listener.onRewardVideoAdLoad(ad);
                        listener.onRewardVideoCached(ad);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        listener.onError(code, message);
                    }
                });
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /** Loads through the adapter of the network the slot names; other slots fail. */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        mainHandler.post(() -> MediationLoads.load(context, adSlot, MediationLoads.KIND_FULL_SCREEN, new MediationAdLoadCallback() {
            @Override
            public void onLoaded(List<MediationAd> ads) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(ads.get(0));
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void onFailed(int code, String message) {
                listener.onError(code, message);
            }
        }));
    }

    /** Loads through the adapter of the network the slot names; other slots fail. */
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        mainHandler.post(() -> MediationLoads.load(context, adSlot, MediationLoads.KIND_NATIVE, new MediationAdLoadCallback() {
            @Override
            public void onLoaded(List<MediationAd> ads) {
                List<TTFeedAd> feedAds = new ArrayList<>();
                for (MediationAd ad : ads) {
                    feedAds.add(new TTFeedAd(ad));
                }
                listener.onFeedAdLoad(feedAds);
            }

            @Override
            public void onFailed(int code, String message) {
                listener.onError(code, message);
            }
        }));
    }

    /** The splash ad renders at once, so the timeout (ms) never runs out here. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        mainHandler.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onSplashLoadFail(new CSJAdError(-8, "sdk not ready"));
                return;
            }
            // The timeout argument is never read, and once the SDK is started the load never
            // fails, whereas the real SDK gives up through onSplashLoadFail when the timeout runs
            // out.
            CSJSplashAd ad = new CSJSplashAd(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
            // The host has now put the splash view on screen: the ad shows and counts down.
            ad.show();
        });
    }
}
