/*
 * Carries one reward video for a single RewardVideoBridge, from the load result through to its
 * events. A load keeps the first non-null ad, prices the bridge and registers this object as the
 * ad's listener before the loader hears of success. Event reports read mGMAd on each call and drop
 * the event when it is null.
 */
package ks.bridge;

import com.bykv.vk.openvk.api.proto.Caller;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Load result and events of one Kuaishou reward video. The loaded ad is kept on the bridge (which
 * registered with its SDK-side ad when built). Events go to mGMAd: 1008 shown (video starts),
 * 1009 clicked, 1010 video complete, 1017 reward verified, 1014 closed.
 */
public final class RewardAdListener implements KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoBridge bridge;

    public RewardAdListener(RewardVideoBridge bridge) {
        this.bridge = bridge;
    }

    private void report(int event) {
        Caller caller = bridge.mGMAd;
        if (caller != null) {
            caller.call(event, null, Void.class);
        }
    }

    @Override
    public void onError(int code, String msg) {
        bridge.loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        KsRewardVideoAd loaded = null;
        if (ads != null) {
            for (KsRewardVideoAd ad : ads) {
                if (ad != null) {
                    loaded = ad;
                    break;
                }
            }
        }
        // For example, [null, adA] keeps adA, while null, [] and [null] end here with 80001.
        if (loaded == null) {
            bridge.loader.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        bridge.rewardVideoAd = loaded;
        bridge.setCpm(loaded.getECPM());
        // This registration is what KsDeferredTask kind 6 undoes, setting the listener to null
        // before it drops the ad.
        loaded.setRewardAdInteractionListener(this);
        bridge.loader.notifyAdSuccess(bridge.gmBridge);
    }

    @Override
    public void onAdClicked() {
        report(1009);
    }

    @Override
    public void onPageDismiss() {
        report(1014);
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
    }

    @Override
    public void onVideoPlayEnd() {
        report(1010);
    }

    /**
     * A skip to the end reports nothing; 1010 comes only from onVideoPlayEnd.
     */
    @Override
    public void onVideoSkipToEnd(long playDuration) {
    }

    @Override
    public void onVideoPlayStart() {
        report(1008);
    }

    @Override
    public void onRewardVerify() {
        report(1017);
    }
}
