package app.listeners;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment;

import util.ToastUtils;

/**
 * 激励视频广告 - 加载监听器
 */
public final class KsRewardVideoAdListener implements TTAdNative.RewardVideoAdListener {

    public final KsSubAdFragment fragment;

    public KsRewardVideoAdListener(KsSubAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String s) {
        // A failed load only shows a toast. No fragment state changes, so the user can tap again.
        ToastUtils.show("当前网络不稳定，请重试");
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        // The ad is stored on the fragment and shown at once, with the interaction listener taken
        // from fragment.rewardAdListener at that moment, unless onRewardVideoAdLoad already showed it.
        if (fragment.rewardVideoAd == ttRewardVideoAd) {
            return;
        }
        fragment.rewardVideoAd = ttRewardVideoAd;
        ttRewardVideoAd.setRewardAdInteractionListener(fragment.rewardAdListener);
        fragment.rewardVideoAd.showRewardVideoAd(fragment.hostActivity);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        fragment.rewardVideoAd = ttRewardVideoAd;
        ttRewardVideoAd.setRewardAdInteractionListener(fragment.rewardAdListener);
        fragment.rewardVideoAd.showRewardVideoAd(fragment.hostActivity);
    }

}
