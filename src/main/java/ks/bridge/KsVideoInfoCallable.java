/*
 * Answers KsNativeAdBridge's video queries synchronously from the bridge's ad, read at call time
 * rather than at construction, so a destroyed bridge yields 0 for sizes and an empty string for
 * the URL. Results come back boxed: an Integer for width and height, a String for the URL.
 */
package ks.bridge;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

/**
 * kind picks the result: 0 gives the video width, 1 gives the height and any other value gives the
 * video URL.
 */
public final class KsVideoInfoCallable implements Callable {
    public final int kind;
    public final KsNativeAdBridge bridge;

    /**
     * which is stored as kind; KsNativeAdBridge passes 0, 1 or 2.
     */
    public KsVideoInfoCallable(KsNativeAdBridge ksNativeAdBridge, int which) {
        kind = which;
        bridge = ksNativeAdBridge;
    }

    // kind 0 取视频宽度，其余取视频高度
    public Integer getVideoDimension() {
        // Returns 0 when the bridge holds no ad.
        int size = 0;
        switch (kind) {
            case 0: {
                KsNativeAd nativeAd = bridge.ksNativeAd;
                if (nativeAd != null) {
                    size = nativeAd.getVideoWidth();
                }
                return size;
            }

            default: {
                KsNativeAd nativeAd = bridge.ksNativeAd;
                if (nativeAd != null) {
                    size = nativeAd.getVideoHeight();
                }
                return size;
            }
        }
    }

    @Override
    public Object call() {
        // For example, kind 1 reaches getVideoDimension's default branch and returns the height,
        // while kind 2 takes the URL branch below.
        Object result;
        switch (kind) {
            case 0:
                result = getVideoDimension();
                break;

            case 1:
                result = getVideoDimension();
                break;

            // The URL is returned only when custom video is in use and an ad is held. Otherwise
            // this branch returns an empty string.
            default: {
                if (bridge.isUseCustomVideo()) {
                    KsNativeAd nativeAd = bridge.ksNativeAd;
                    if (nativeAd != null) {
                        result = nativeAd.getVideoUrl();
                        break;
                    }
                }
                result = "";
                break;
            }

        }
        return result;
    }
}
