/*
 * Bridges one GDT banner: GDT calls it as UnifiedBannerADListener, and the mediation SDK calls
 * call(). loadAd needs an Activity and builds the UnifiedBannerView. onADReceive then prices the
 * banner and hands the wrapper to the loader, while onNoAD reports failure. bannerView is the
 * shared state: placement, readiness, the notices and hasDestroyed all test it, and destroy runs
 * the teardown action before clearing it.
 */
package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * A GDT banner. loadAd loads it in the host activity; once received it registers with its SDK-side ad
 * (8128) and the loader hears of success. 8159 puts the banner into the host container, 8121 asks
 * ready, 8109 destroys (AdActionRunnable 0), 8142/8144 win and loss notices. Events to mGMAd:
 * 1008 exposed, 1009 clicked, 1014 closed.
 */
public final class UnifiedBannerAdWrapper extends MediationBaseAdBridge implements UnifiedBannerADListener {
    public final MediationAdapterLoader loader;
    /**
     * Null before loadAd and after onDestroy; hasDestroyed is just this null test.
     */
    public UnifiedBannerView bannerView;

    public UnifiedBannerAdWrapper(MediationAdapterLoader loader, MediationAdSlotValueSet slot, Bridge bridge) {
        super(slot, bridge);
        this.loader = loader;
    }

    /**
     * A second call replaces the view without tearing down the first one.
     */
    public void loadAd(Activity activity) {
        bannerView = new UnifiedBannerView(activity, loader.getAdnId(), this);
        bannerView.loadAD();
    }

    private void report(int event) {
        Caller caller = mGMAd;
        if (caller != null) {
            caller.call(event, null, Void.class);
        }
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8159) {
            ViewGroup container = valueSet.objectValue(8067, ViewGroup.class);
            if (bannerView != null && container != null) {
                // Emptying the container first makes the banner its only child, and lets a repeat
                // bind on the same container add the view again, because Android's addView rejects
                // a view that still has a parent.
                container.removeAllViews();
                container.addView(bannerView);
            }
        } else if (type == 8121) {
            // Uses the same BannerIsReadyCallable as isReadyStatus, so both paths agree.
            return new BannerIsReadyCallable(this).call();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8109) {
            onDestroy();
        } else if (type == BiddingNotices.WIN && bannerView != null) {
            // Win and loss notices go out only while bannerView is non-null.
            new AdActionRunnable(this, 1).run();
        } else if (type == BiddingNotices.LOSS && bannerView != null) {
            new LossNoticeTask(BiddingNotices.lossReason(valueSet), 3, this).run();
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return (MediationConstant.AdIsReadyStatus) new BannerIsReadyCallable(this).call();
    }

    @Override
    public boolean hasDestroyed() {
        return bannerView == null;
    }

    @Override
    public void onDestroy() {
        // Runs the teardown action while bannerView is still set; the field is cleared only
        // afterwards.
        new AdActionRunnable(this, 0).run();
        bannerView = null;
    }

    @Override
    public void onADReceive() {
        // Priced before the 8128 registration and the success notice, so the price is already set
        // when either is delivered.
        setCpm(bannerView.getECPM());
        mGMAd.call(8128, MediationValueSetBuilder.create().add(8035, this).build(), Void.class);
        loader.notifyAdSuccess(mGMAd);
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adError != null) {
            loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            // A null error still fails the load with code 80001, so the loader always gets an
            // answer.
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
