// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Loads content and ads for a scene. Ad loads answer on the main looper: position id 0 has no fill
 * (onError 40003), any other gets one ad.
 */
public final class KsLoadManager {
    /** Error code of a load without fill. */
    public static final int NO_FILL = 40003;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    KsLoadManager() {
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }

    /**
     * No request leaves the device in this stub: the result depends only on the scene's position
     * id, where the Kuaishou SDK asks its ad server and returns whatever that server sends.
     */
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(scene, () -> listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd())), listener::onError);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(scene, () -> listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd())), listener::onError);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(scene, () -> listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd())), listener::onError);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(scene, () -> listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd())), listener::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, () -> listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd())), listener::onError);
    }

    private interface ErrorSink {
        void onError(int code, String msg);
    }

    private void answer(KsScene scene, Runnable loaded, ErrorSink error) {
        mainHandler.post(() -> {
            if (scene.getPosId() == 0) {
                error.onError(NO_FILL, "no ad");
            } else {
                loaded.run();
            }
        });
    }
}
