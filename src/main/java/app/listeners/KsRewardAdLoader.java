/*
 * When the user agrees in the reward dialog, this builds an ad request, creates an ad loader for
 * the fragment's host activity and starts loading a rewarded video. The load callbacks go to a new
 * KsRewardVideoAdListener on the same fragment. Each click replaces the fragment's interaction
 * listener before loading starts.
 */
package app.listeners;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.prinolix.heartbeat.common.widget.RewardDialog;
import com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment;

/**
 * 激励视频广告 - 加载器
 */
public final class KsRewardAdLoader implements RewardDialog.Builder.OnItemClickListener {

    public final KsSubAdFragment fragment;

    public KsRewardAdLoader(KsSubAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAgreeClick() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID")
                .setOrientation(1)
                .build();
        // A new loader is created on each click, bound to whatever hostActivity the fragment holds
        // at that moment.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(fragment.hostActivity);
        KsRewardVideoAdListener listener = new KsRewardVideoAdListener(fragment);
        // rewardAdListener must be set before loading, because the load callbacks attach it to the ad they
        // receive.
        fragment.rewardAdListener = new KsRewardInteractionListener(fragment);
        mTTAdNative.loadRewardVideoAd(adSlot, listener);
    }

}
