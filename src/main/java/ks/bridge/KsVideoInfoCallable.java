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

    public KsVideoInfoCallable(KsNativeAdBridge ksNativeAdBridge, int which) {
        kind = which;
        bridge = ksNativeAdBridge;
    }

    // kind 0 取视频宽度，其余取视频高度
    public Integer getVideoDimension() {
        // Returns 0 when the bridge holds no ad.
        int i = 0;
        switch (kind) {
            case 0: {
                KsNativeAdBridge bridge = this.bridge;
                KsNativeAd nativeAd = bridge.ksNativeAd;
                if (nativeAd != null) {
                    i = nativeAd.getVideoWidth();
                }
                return i;
            }

            default: {
                KsNativeAdBridge bridge = this.bridge;
                KsNativeAd nativeAd = bridge.ksNativeAd;
                if (nativeAd != null) {
                    i = nativeAd.getVideoHeight();
                }
                return i;
            }
        }
    }

    @Override
    public Object call() {
        Object r;
        switch (kind) {
            case 0:
                r = getVideoDimension();
                break;

            case 1:
                r = getVideoDimension();
                break;

            // The URL is returned only when custom video is in use and an ad is held. Otherwise
            // this branch returns an empty string.
            default: {
                KsNativeAdBridge bridge = this.bridge;
                if (bridge.isUseCustomVideo()) {
                    KsNativeAd nativeAd = bridge.ksNativeAd;
                    if (nativeAd != null) {
                        r = nativeAd.getVideoUrl();
                        break;
                    }
                }
                r = "";
                break;
            }

        }
        return r;
    }
}
