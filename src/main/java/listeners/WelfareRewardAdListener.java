/*
 * Follows one rewarded-video showing for the welfare item the fragment has selected. onAdShow
 * closes the loading dialog. onRewardArrived records whether the reward is valid and, when it is,
 * stores a flag for the item. onAdClose reads that record and, only if it is set, pushes a
 * WelfareReward with the item's reward description into dialogContent. The rewarded field is the
 * only state the callbacks share, so the dialog appears only when a valid arrival comes before the
 * close.
 */
package listeners;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinolix.heartbeat.res.bean.WelfareConfig;
import com.prinolix.heartbeat.res.bean.WelfareReward;
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment;
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel;

import app.storage.AppStorage;

/**
 * Follows the reward video played for a welfare item (WelfareFragment.selectedChild). An earned
 * reward sets the item's click flag, so its button counts down on the next bind, and, once the ad
 * closes, shows the reward in the welfare dialog.
 */
public final class WelfareRewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final WelfareFragment fragment;
    /**
     * Stays false until onRewardArrived runs, so closing an ad that gave no reward shows nothing.
     */
    private boolean rewarded;

    public WelfareRewardAdListener(WelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdShow() {
        // The loading dialog shown while the ad loaded is closed once the ad is on screen.
        fragment.dismissLoading();
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdClose() {
        if (!rewarded) {
            return;
        }
        WelfareConfig.Child child = fragment.selectedChild;
        WelfareConfig.Reward reward = child != null ? child.getReward() : null;
        // A missing item or reward gives an empty description rather than null, so the dialog
        // still opens.
        String desc = reward != null ? reward.getDesc() : "";
        WelfareViewModel viewModel = (WelfareViewModel) fragment.getViewModel();
        ((MutableLiveData<Object>) viewModel.dialogContent.getValue()).setValue(new WelfareReward("获得奖励", desc));
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // Each arrival overwrites the record, so an invalid arrival after a valid one clears it.
        rewarded = isRewardValid;
        WelfareConfig.Child child = fragment.selectedChild;
        // The key joins the activity id with item_click, so an id of 7 gives the key 7item_click.
        if (isRewardValid && child != null && child.getActivity() != null) {
            // WelfareChildAdapter starts the item's countdown when it finds this flag, then clears it.
            AppStorage.getStore().put(true, child.getActivity().getId() + "item_click");
        }
    }

    @Override
    public void onSkippedVideo() {
    }
}
