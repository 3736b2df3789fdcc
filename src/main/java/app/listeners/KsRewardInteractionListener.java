package app.listeners;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment;

/**
 * 激励视频广告 - 交互监听器
 */
public final class KsRewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final KsSubAdFragment fragment;

    public KsRewardInteractionListener(KsSubAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        // rewardValid is set only by onRewardArrived, so the countdown starts only if the last
        // reward to arrive was valid. This class never resets it.
        if (fragment.rewardValid) {
            CountDownTimer timer = fragment.countDownTimer;
            timer.start();
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // The flag records whether the reward is valid and is read when the ad closes.
        fragment.rewardValid = isRewardValid;
    }

}
