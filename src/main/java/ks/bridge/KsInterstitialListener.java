/*
 * A single object serves as both the load listener and the interaction listener, so one
 * interstitial is carried from load to close through the same KsInterstitialBridge. Failures go to
 * bridge.loadHelper.loader. Close arrives through two callbacks, onAdClosed and onPageDismiss, and
 * both delegate to KsInterstitialBridge.reportCloseOnce.
 */
package ks.bridge;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Load result and events of one Kuaishou interstitial. The loaded ad is kept on the bridge, which
 * registers with its SDK-side ad (8128) before the loader hears of success. Events go to mGMAd:
 * 1008 shown, 1009 clicked, 1010 video complete, and 1014 once on close.
 */
public final class KsInterstitialListener implements KsLoadManager.InterstitialAdListener, KsInterstitialAd.AdInteractionListener {
    public final KsInterstitialBridge bridge;

    public KsInterstitialListener(KsInterstitialBridge bridge) {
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
        bridge.loadHelper.loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        // For example, [null, adA] stores adA, while null, [] and [null] all fail with 80001.
        KsInterstitialAd loaded = null;
        if (ads != null) {
            for (KsInterstitialAd ad : ads) {
                if (ad != null) {
                    loaded = ad;
                    break;
                }
            }
        }
        if (loaded == null) {
            bridge.loadHelper.loader.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        // The ad is stored before success is announced so that later paths find it, such as
        // KsDeferredTask kind 5, which detaches the listener and clears this field.
        bridge.interstitialAd = loaded;
        bridge.setCpm(loaded.getECPM());
        // Registers this listener for the ad's events; KsDeferredTask kind 5 later undoes this by
        // setting the listener to null.
        loaded.setAdInteractionListener(this);
        bridge.mGMAd.call(8128, MediationValueSetBuilder.create().add(8035, bridge).build(), Void.class);
        bridge.loadHelper.loader.notifyAdSuccess(bridge.mGMAd);
    }

    @Override
    public void onAdClicked() {
        report(1009);
    }

    @Override
    public void onAdShow() {
        report(1008);
    }

    @Override
    public void onAdClosed() {
        KsInterstitialBridge.reportCloseOnce(bridge);
    }

    @Override
    public void onPageDismiss() {
        KsInterstitialBridge.reportCloseOnce(bridge);
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
    }

    @Override
    public void onVideoPlayEnd() {
        report(1010);
    }

    /**
     * Shown is reported from onAdShow, not from video start, unlike the full-screen and reward
     * listeners.
     */
    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onSkippedAd() {
    }
}
