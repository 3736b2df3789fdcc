/*
 * Bridges a GDT reward video both ways: GDT calls it back as RewardVideoADListener, and the
 * mediation SDK calls it through call(). loadAd builds the RewardVideoAD with this wrapper as the
 * listener. GDT then answers with onADLoad or onError, and only onADLoad hands the wrapper to the
 * loader. The ad field is the state everything shares: the ready check, the win and loss notices
 * and hasDestroyed all read it, and destroying only sets it to null.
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
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * A GDT reward video. loadAd (AdLoadShowTask kind 4) loads it; once loaded it registers with its SDK-side
 * ad (8128) and the loader hears of success. 8113 shows it (AdLoadShowTask kind 5), 8121 asks ready,
 * 8109 destroys, 8142/8144 win and loss notices. Events to mGMAd: 1008 exposed, 1009 clicked,
 * 1010 video complete, 1017 reward, 1014 closed.
 */
public final class RewardVideoAdWrapper extends MediationBaseAdBridge implements RewardVideoADListener {
    /** The loader: its adn id and bidding mode. */
    public final MediationAdapterLoader loader;
    /**
     * Null until loadAd runs and again after onDestroy; hasDestroyed treats null as destroyed, so
     * a wrapper that was never loaded also counts as destroyed.
     */
    public RewardVideoAD ad;

    public RewardVideoAdWrapper(MediationAdapterLoader loader, MediationAdSlotValueSet slot, Bridge bridge) {
        super(slot, bridge);
        this.loader = loader;
    }

    /**
     * A second call replaces any earlier ad without touching it; the result arrives later through
     * onADLoad or onError on this wrapper.
     */
    public void loadAd(Context context) {
        ad = new RewardVideoAD(context, loader.getAdnId(), this);
        ad.loadAD();
    }

    /**
     * Drops the event when mGMAd is null instead of throwing, so a callback that arrives before
     * the wrapper is attached is simply lost.
     */
    private void report(int event) {
        Caller caller = mGMAd;
        if (caller != null) {
            caller.call(event, null, Void.class);
        }
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8113) {
            // Without an Activity under 20033 the show request is ignored and nothing is reported
            // back.
            Activity activity = valueSet.objectValue(20033, Activity.class);
            if (activity != null) {
                new AdLoadShowTask(5, this, activity).run();
            }
        } else if (type == 8121) {
            return new RewardVideoReadyCallable(this).call();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8109) {
            onDestroy();
        } else if (type == BiddingNotices.WIN && ad != null) {
            // Reached only while ad is non-null, so a win or loss notice after onDestroy does
            // nothing.
            new AdActionRunnable(this, 2).run();
        } else if (type == BiddingNotices.LOSS && ad != null) {
            new LossNoticeTask(BiddingNotices.lossReason(valueSet), 8, this).run();
        }
        // Every branch that does not return early ends here and returns whatever checkClassType
        // gives for the requested class.
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        // Uses the same RewardVideoReadyCallable as the 8121 branch of call, so both paths always
        // report the same status.
        return (MediationConstant.AdIsReadyStatus) new RewardVideoReadyCallable(this).call();
    }

    @Override
    public boolean hasDestroyed() {
        return ad == null;
    }

    @Override
    public void onDestroy() {
        // Only drops the reference; no method is called on the GDT ad itself.
        ad = null;
    }

    @Override
    public void onADLoad() {
        // The eCPM is set before the 8128 registration and the success notice, so the price is
        // already in place when either is delivered.
        setCpm(ad.getECPM());
        mGMAd.call(8128, MediationValueSetBuilder.create().add(8035, this).build(), Void.class);
        loader.notifyAdSuccess(mGMAd);
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
        report(1008);
    }

    @Override
    public void onReward(Map<String, Object> extra) {
        report(1017);
    }

    @Override
    public void onADClick() {
        report(1009);
    }

    @Override
    public void onVideoComplete() {
        report(1010);
    }

    @Override
    public void onADClose() {
        report(1014);
    }

    @Override
    public void onError(AdError adError) {
        if (adError != null) {
            loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            // A null error still fails the load, with code 80001 and a fixed message, so the
            // loader always gets an answer.
            loader.notifyAdFailed(80001, "请求失败");
        }
    }
}
