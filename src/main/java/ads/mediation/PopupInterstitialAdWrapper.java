/*
 * Wraps a GDT pop-up interstitial as a mediation ad and acts as its own listener, following the
 * same load, register, show and destroy flow as the full-screen wrapper. loadAd creates ad and
 * calls loadAD; onADReceive then takes its eCPM, registers with mGMAd and notifies the loader.
 * Show requests run AdLoadShowTask kind 3 inline, which also refuses activities that are
 * finishing. The field ad is the only state, and null means not loaded or destroyed.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * A GDT pop-up interstitial (shown over the activity rather than full screen). loadAd (AdLoadShowTask
 * kind 2) loads it; once received it registers with its SDK-side ad (8128) and the loader hears of success. 8113 shows it (AdLoadShowTask kind 3), 8121 asks
 * ready, 8109 destroys, 8142/8144 win and loss notices. Events to mGMAd: 1008 exposed, 1009 clicked,
 * 1014 closed.
 */
public final class PopupInterstitialAdWrapper extends MediationBaseAdBridge implements UnifiedInterstitialADListener {
    public final MediationAdapterLoader loader;
    /**
     * Null before loadAd and after onDestroy. Ready, show, win and loss all check it.
     */
    public UnifiedInterstitialAD ad;

    public PopupInterstitialAdWrapper(MediationAdapterLoader loader, MediationAdSlotValueSet slot, Bridge bridge) {
        super(slot, bridge);
        this.loader = loader;
    }

    public void loadAd(Context context) {
        // A repeated loadAd replaces the earlier ad with a new one for loader.getAdnId().
        ad = new UnifiedInterstitialAD(context, loader.getAdnId(), this);
        ad.loadAD();
    }

    private void report(int event) {
        Caller caller = mGMAd;
        if (caller != null) {
            caller.call(event, null, Void.class);
        }
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8113) {
            // A request with no Activity stored under key 20033 is dropped without notice.
            Activity activity = valueSet.objectValue(20033, Activity.class);
            if (activity != null) {
                new AdLoadShowTask(3, this, activity).run();
            }
        } else if (type == 8121) {
            return isReadyStatus();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8109) {
            onDestroy();
        } else if (type == BiddingNotices.WIN && ad != null) {
            // The cpm is truncated to int, so 57.9 is sent as 57.
            ad.sendWinNotification((int) getCpm());
        } else if (type == BiddingNotices.LOSS && ad != null) {
            // Action 7 makes LossNoticeTask call ad.sendLossNotification(0, reason, null).
            new LossNoticeTask(BiddingNotices.lossReason(valueSet), 7, this).run();
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        // Not ready when ad is null or isValid() is false; this is the same rule as
        // InterstitialReadyCallable, written inline.
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public boolean hasDestroyed() {
        return ad == null;
    }

    @Override
    public void onDestroy() {
        // Only drops the reference, which is the only thing hasDestroyed checks.
        ad = null;
    }

    @Override
    public void onADReceive() {
        setCpm(ad.getECPM());
        mGMAd.call(8128, MediationValueSetBuilder.create().add(8035, this).build(), Void.class);
        loader.notifyAdSuccess(mGMAd);
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adError != null) {
            loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            // A null error still fails the load, with code 80001.
            loader.notifyAdFailed(80001, "请求失败");
        }
    }

    @Override
    public void onADExposure() {
        report(1008);
    }

    @Override
    public void onADClicked() {
        report(1009);
    }

    @Override
    public void onADClosed() {
        report(1014);
    }
}
