/*
 * Interstitial ad bridge that the mediation layer drives through call codes. It shows, destroys or
 * reports the state of the SDK interstitial ad it holds. While its load helper is loading under
 * client bidding, show and destroy are handed to AdExecutor tasks instead of running at once.
 */
package ks.bridge;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * 插屏
 */
public final class KsInterstitialBridge extends MediationBaseAdBridge {

    /**
     * Created with the bridge, so the listener passed to the SDK load call already points back
     * here.
     */
    public final KsInterstitialListener listener = new KsInterstitialListener(this);

    /**
     * Set on the first reportCloseOnce call, so 1014 goes out at most once per bridge.
     */
    public boolean notified;
    public final KsInterstitialLoadHelper loadHelper;

    /**
     * Null until an ad is assigned. hasDestroyed treats null as destroyed, so a bridge with no ad
     * reads as destroyed.
     */
    public KsInterstitialAd interstitialAd;

    public KsInterstitialBridge(KsInterstitialLoadHelper ksHelper, MediationAdSlotValueSet mvs, Bridge bridge) {
        super(mvs, bridge);
        loadHelper = ksHelper;
    }

    // 只回调一次 1014
    public static void reportCloseOnce(KsInterstitialBridge bridge) {
        // The flag is set before mGMAd is checked, so a call made while mGMAd is null still uses
        // up the single 1014 report.
        if (!bridge.notified) {
            bridge.notified = true;
            Caller ad = bridge.mGMAd;
            if (ad != null) {
                ad.call(1014, null, Void.class);
            }
        }
    }

    /**
     * Sound is on exactly when the slot is not muted. Nothing happens if no ad is held yet.
     */
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(!isMuted())
                    .build();
            interstitialAd.showInterstitialAd(activity, playConfig);
        }
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        // The activity comes from key 20033. With no activity nothing is shown. In client bidding
        // during a load, showing is handed to a task of kind 8.
        if (type == 8113) {
            Activity activity = valueSet.objectValue(20033, Activity.class);
            if (activity != null) {
                KsInterstitialLoadHelper helper = this.loadHelper;
                if (helper.loading && helper.loader.isClientBidding()) {
                    AdExecutor.execute(new ads.mediation.AdLoadShowTask(8, this, activity));
                } else {
                    showAd(activity);
                }
            }
        } else if (type == 8109) {
            onDestroy();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8121) {
            return isReadyStatus();
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public boolean hasDestroyed() {
        return interstitialAd == null;
    }

    @Override
    public void onDestroy() {
        KsInterstitialLoadHelper helper = this.loadHelper;
        // Mirrors the show path: during a client-bidding load, cleanup is deferred to a
        // KsDeferredTask with code 5.
        if (helper.loading && helper.loader.isClientBidding()) {
            AdExecutor.execute(new KsDeferredTask(this, 5));
        } else {
            KsInterstitialAd ksInterstitialAd = this.interstitialAd;
            if (ksInterstitialAd != null) {
                // The interaction listener is cleared before the reference is dropped, so the SDK
                // ad no longer calls back into this bridge.
                ksInterstitialAd.setAdInteractionListener(null);
                this.interstitialAd = null;
            }
        }
    }


    @Override
    public ValueSet values() {
        return null;
    }
}
