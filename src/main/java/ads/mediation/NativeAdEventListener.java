/*
 * Receives the event and video callbacks for one native ad and passes them on through the owning
 * wrapper. Exposure and click are forwarded to the wrapper's caller with fixed codes. Of the video
 * callbacks, those with a body only write a log line under the wrapper's tag, and the rest do
 * nothing.
 */
package ads.mediation;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 信息流广告 Native Event
 */
public final class NativeAdEventListener implements NativeADEventListener, NativeADMediaListener {

    public final SingleNativeAdWrapper owner;

    public NativeAdEventListener(SingleNativeAdWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public void onADExposed() {
        // The caller is read from the wrapper on each event, so an event that arrives while it is
        // still null is dropped instead of throwing.
        Caller mGMAd = owner.mGMAd;
        if (mGMAd != null) {
            mGMAd.call(1008, null, Void.class);
        }
    }

    @Override
    public void onADClicked() {
        // Same pattern as exposure, with code 1009 in place of 1008 and no arguments.
        Caller mGMAd = owner.mGMAd;
        if (mGMAd != null) {
            mGMAd.call(1009, null, Void.class);
        }
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onVideoInit() {
        // Every video log line from this listener uses the owner's tag, so it carries the same tag
        // as its wrapper.
        MediationApiLog.i(owner.tag, "onVideoInit: ");
    }

    @Override
    public void onVideoReady() {
        MediationApiLog.i(owner.tag, "onVideoReady");
    }

    @Override
    public void onVideoLoading() {
        MediationApiLog.i(owner.tag, "onVideoLoading: ");
    }

    @Override
    public void onVideoLoaded(int i) {
        MediationApiLog.i(owner.tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoStart() {
        MediationApiLog.i(owner.tag, "onVideoStart");
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoStop() {
        MediationApiLog.i(owner.tag, "onVideoStop");
    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoClicked() {
        MediationApiLog.i(owner.tag, "onVideoClicked");
    }
}
