package app.listeners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment;

import util.ToastUtils;

/**
 * 福利视频广告
 */
public final class WelfareRewardVideoAdListener implements TTAdNative.RewardVideoAdListener {

    public final WelfareFragment fragment;

    public WelfareRewardVideoAdListener(WelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String s) {
        ToastUtils.show("当前网络不稳定，请重试");
        // On a load failure, the toast is followed by dismissing the fragment's loading dialog.
        fragment.dismissLoading();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // The ad is shown as soon as it arrives. fragment.rewardAdListener must already be assigned,
        // because it becomes the interaction listener here.
        fragment.rewardVideoAd = ttRewardVideoAd;
        ttRewardVideoAd.setRewardAdInteractionListener(fragment.rewardAdListener);
        fragment.rewardVideoAd.showRewardVideoAd(fragment.hostActivity);
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        // An ad that onRewardVideoAdLoad already showed is not shown twice.
        if (fragment.rewardVideoAd == ttRewardVideoAd) {
            return;
        }
        fragment.rewardVideoAd = ttRewardVideoAd;
        ttRewardVideoAd.setRewardAdInteractionListener(fragment.rewardAdListener);
        fragment.rewardVideoAd.showRewardVideoAd(fragment.hostActivity);
    }

}
