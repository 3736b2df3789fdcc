/*
 * Lets the mediation layer report native video playback to the SDK ad. Only two call codes do
 * anything: 8165 reports play start and 8168 reports play end. Every other report method and
 * getVideoUrl is a no-op or returns null.
 */
package ks.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.kwad.sdk.api.KsNativeAd;

/**
 * 视频播放
 */
public final class KsVideoBridge implements Bridge, IMediationCustomizeVideo {

    public final KsNativeAd ksNativeAd;

    public KsVideoBridge(KsNativeAd ksNativeAd) {
        this.ksNativeAd = ksNativeAd;
    }

    // 8165 上报开始播放，8168 上报播放完成
    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8165) {
            reportVideoStart();
        } else if (type == 8168) {
            reportVideoFinish();
        }
        // Returns null for every code, including the two it handles.
        return null;
    }


    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public void reportVideoStart() {
        // A null ad makes both start and finish reports silent no-ops rather than errors.
        if (ksNativeAd != null) {
            ksNativeAd.reportAdVideoPlayStart();
        }
    }

    @Override
    public void reportVideoPause(long pauseDuration) {

    }

    @Override
    public void reportVideoContinue(long continueDuration) {

    }

    @Override
    public void reportVideoBreak(long playDuration) {

    }

    @Override
    public void reportVideoFinish() {
        if (ksNativeAd != null) {
            ksNativeAd.reportAdVideoPlayEnd();
        }
    }

    @Override
    public void reportVideoStartError(int errorCode, int extra1) {

    }

    @Override
    public void reportVideoAutoStart() {

    }

    @Override
    public void reportVideoError(long playDuration, int errorCode, int extra1) {

    }

    @Override
    public ValueSet values() {
        return null;
    }
}
