/*
 * Receives video playback callbacks for one express ad view and writes three of them to the
 * mediation log under the wrapped ad's tag, while every other callback does nothing.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

public final class ExpressVideoListener implements NativeExpressMediaListener {

    public final ExpressAdWrapper expressAd;

    public ExpressVideoListener(ExpressAdWrapper ad) {
        expressAd = ad;
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        // Loading and caching are only logged and leave the ad's state unchanged.
        MediationApiLog.i(expressAd.tag, "onVideoLoading");
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        MediationApiLog.i(expressAd.tag, "onVideoCached");
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        // Reads the player bound to the view's ad data, which may be absent, so it is checked
        // before use.
        AdData.VideoPlayer videoPlayer = nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class);
        // Logs state, duration and position in one brace string, or the text null when no player
        // is bound, giving onVideoInit: null.
        MediationApiLog.i(expressAd.tag, "onVideoInit: " + (null == videoPlayer ? null : "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}"));
    }
}
