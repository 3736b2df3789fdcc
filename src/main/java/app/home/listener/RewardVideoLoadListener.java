/*
 * Receives the load result of a reward video for LuMaoIndexFragment and plays it right away. A
 * loaded ad, or a cached ad that is a different instance, is stored in the fragment's
 * rewardVideoAd, wired to the fragment's rewardAdListener and then shown on hostActivity. The
 * listener is attached before showRewardVideoAd so that no playback event is missed. A load error
 * shows a toast instead.
 */
package app.home.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;

import util.ToastUtils;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final LuMaoIndexFragment fragment;

    public RewardVideoLoadListener(LuMaoIndexFragment luMaoIndexFragment) {
        this.fragment = luMaoIndexFragment;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onError(int i, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "s");
        // A failed load shows a retry toast and dismisses the fragment's loading dialog.
        ToastUtils.show("当前网络不稳定，请重试");
        this.fragment.dismissLoading();
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tTRewardVideoAd, "ttRewardVideoAd");
        LuMaoIndexFragment luMaoIndexFragment = this.fragment;
        // The ad is stored first so that RewardAdStateListener can later read its mediation and
        // eCPM data from the fragment.
        luMaoIndexFragment.rewardVideoAd = tTRewardVideoAd;
        tTRewardVideoAd.setRewardAdInteractionListener(luMaoIndexFragment.rewardAdListener);
        TTRewardVideoAd tTRewardVideoAd2 = luMaoIndexFragment.rewardVideoAd;
        kotlin.jvm.internal.Intrinsics.checkNotNull(tTRewardVideoAd2);
        // The ad is shown as soon as it loads, without waiting for a cache callback.
        tTRewardVideoAd2.showRewardVideoAd(luMaoIndexFragment.hostActivity);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tTRewardVideoAd, "ttRewardVideoAd");
        LuMaoIndexFragment luMaoIndexFragment = this.fragment;
        // The same ad already stored by onRewardVideoAdLoad is showing: it is not shown twice.
        if (luMaoIndexFragment.rewardVideoAd == tTRewardVideoAd) {
            return;
        }
        // A different instance replaces the stored ad and is wired and shown in the same way as on
        // load.
        luMaoIndexFragment.rewardVideoAd = tTRewardVideoAd;
        tTRewardVideoAd.setRewardAdInteractionListener(luMaoIndexFragment.rewardAdListener);
        TTRewardVideoAd tTRewardVideoAd2 = luMaoIndexFragment.rewardVideoAd;
        kotlin.jvm.internal.Intrinsics.checkNotNull(tTRewardVideoAd2);
        tTRewardVideoAd2.showRewardVideoAd(luMaoIndexFragment.hostActivity);
    }
}
