/*
 * Answers the reward video's ready state as a Callable whose result can be awaited. It reads only
 * the bridge's rewardVideoAd field, which RewardAdListener sets on load and KsDeferredTask kind 6
 * clears.
 */
package ks.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

/**
 * Reward video ready check run on AdExecutor: ready while an ad is held and the SDK says it is enabled.
 */
public final class IsReadyTask implements Callable<MediationConstant.AdIsReadyStatus> {
    public final RewardVideoBridge bridge;

    public IsReadyTask(RewardVideoBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public MediationConstant.AdIsReadyStatus call() {
        // The field is read once into a local, so the null check and isAdEnable act on the same
        // reference even if the field is cleared in between.
        KsRewardVideoAd ad = bridge.rewardVideoAd;
        return ad != null && ad.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
