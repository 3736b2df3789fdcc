/*
 * Holds a loaded reward-video ad for the mediation layer and answers its show, destroy,
 * destroyed-check and readiness calls. The constructor registers the bridge with gmBridge, and its
 * RewardAdListener is the listener passed to the load. When both the constructor's clientBidding
 * flag and the loader's current isClientBidding are true, show, readiness and destroy are routed
 * through AdExecutor tasks instead of touching rewardVideoAd directly.
 */
package ks.bridge;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class RewardVideoBridge extends MediationBaseAdBridge {
    public final RewardAdListener listener;
    /**
     * Null until assigned from outside this class, and null again after a direct destroy.
     * hasDestroyed and the direct readiness check both read it.
     */
    public KsRewardVideoAd rewardVideoAd;
    public final KsRewardLoader loader;
    public final MediationAdSlotValueSet slotValueSet;
    public final Bridge gmBridge;
    public final boolean clientBidding;

    public RewardVideoBridge(KsRewardLoader loader, MediationAdSlotValueSet slotValueSet, Bridge gmBridge, boolean clientBidding) {
        super(slotValueSet, gmBridge);
        this.listener = new RewardAdListener(this);
        this.loader = loader;
        this.slotValueSet = slotValueSet;
        this.gmBridge = gmBridge;
        this.clientBidding = clientBidding;
        // Sends this bridge under key 8035 in a call of type 8128, so gmBridge receives a
        // reference to it as soon as it is constructed.
        ValueSet data = MediationValueSetBuilder.create().add(8035, this).build();
        gmBridge.call(8128, data, Void.class);
    }

    public final void showRewardVideo(Activity activity) {
        KsRewardVideoAd rewardVideoAd = this.rewardVideoAd;
        if (rewardVideoAd == null) {
            return;
        }
        KsVideoPlayConfig.Builder playConfigBuilder = new KsVideoPlayConfig.Builder();
        MediationAdSlotValueSet adSlot = this.slotValueSet;
        // Without a slot, sound stays on and the default orientation is used. Orientation 2
        // switches the player to landscape.
        boolean mute = false;
        if (adSlot != null) {
            mute = adSlot.isMuted();
        }
        if (adSlot != null && adSlot.getOrientation() == 2) {
            playConfigBuilder.showLandscape(true);
        }
        playConfigBuilder.videoSoundEnable(!mute);
        KsVideoPlayConfig playConfig = playConfigBuilder.build();
        rewardVideoAd.showRewardVideoAd(activity, playConfig);
    }

    @Override
    public final Object call(int type, ValueSet valueSet, Class returnType) {
        if (type == 8113) {
            // The Activity comes from key 20033, and a missing one means nothing is shown.
            Activity activity = valueSet.objectValue(20033, Activity.class);
            if (activity != null) {
                if (this.clientBidding && this.loader.isClientBidding()) {
                    AdExecutor.execute(new ads.mediation.AdLoadShowTask(9, this, activity));
                } else {
                    showRewardVideo(activity);
                }
            }
        } else if (type == 8109) {
            onDestroy();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8121) {
            return isReadyStatus();
        }
        // Reached after show and destroy as well as for any other type, returning whatever
        // checkClassType gives for returnType.
        return MediationValueUtil.checkClassType(returnType);
    }

    @Override
    public final boolean hasDestroyed() {
        // Reports destroyed whenever no ad is held, which is also the case before an ad has been
        // assigned.
        return rewardVideoAd == null;
    }

    @Override
    public final MediationConstant.AdIsReadyStatus isReadyStatus() {
        if (this.clientBidding && this.loader.isClientBidding()) {
            // With client bidding the check runs through AdExecutor and waits at most 500 ms.
            Future<MediationConstant.AdIsReadyStatus> future = AdExecutor.submit(new IsReadyTask(this));
            MediationConstant.AdIsReadyStatus ret = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            try {
                // A timeout or task failure lands in the catch and leaves AD_IS_NOT_READY. A null
                // result is mapped to the same status.
                ret = future.get(500, TimeUnit.MILLISECONDS);
                if (ret == null) {
                    ret = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        } else {
            KsRewardVideoAd rewardVideoAd = this.rewardVideoAd;
            // Ready only when an ad is held and isAdEnable returns true.
            return rewardVideoAd != null && rewardVideoAd.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public final void onDestroy() {
        if (this.clientBidding && this.loader.isClientBidding()) {
            AdExecutor.execute(new KsDeferredTask(this, 6));
        } else {
            KsRewardVideoAd rewardVideoAd = this.rewardVideoAd;
            if (rewardVideoAd != null) {
                // The interaction listener is detached before the reference is dropped, so the ad
                // stops calling back into the listener it had.
                rewardVideoAd.setRewardAdInteractionListener(null);
                this.rewardVideoAd = null;
            }
        }
    }

    @Override
    public final ValueSet values() {
        // Returns null, so this bridge exposes no value set.
        return null;
    }
}
