/*
 * Forwards native video start, complete and error events to the native ad bridge. Pause, resume
 * and ready events are dropped.
 */
package ks.bridge;

import com.kwad.sdk.api.KsNativeAd;

public final class KsNativeVideoListener implements KsNativeAd.VideoPlayListener {
    public final KsNativeAdBridge bridge;
    public KsNativeVideoListener(KsNativeAdBridge ksNativeAdBridge) {
        bridge = ksNativeAdBridge;
    }

    @Override
    public void onVideoPlayStart() {
        bridge.notifyOnVideoStart();
    }

    @Override
    public void onVideoPlayPause() {

    }

    @Override
    public void onVideoPlayResume() {

    }

    @Override
    public void onVideoPlayComplete() {
        bridge.notifyOnVideoComplete();
    }

    @Override
    public void onVideoPlayError(int what, int extra) {
        // The player code goes through as the error code and extra is appended to the message, so
        // extra -1004 yields "Android MediaPlay Error Code :-1004".
        bridge.notifyOnVideoError(what, "Android MediaPlay Error Code :" + extra);
    }

    @Override
    public void onVideoPlayReady() {

    }
}
