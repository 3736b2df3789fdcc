/*
 * Reacts to playback events of the reward video shown on LuMaoIndexFragment. Showing the ad
 * dismisses the loading dialog, and closing it dismisses the fragment's reward dialog if that is
 * showing. A granted reward logs mediation data and opens a ReceiveDialog whose agree button is
 * handled by ReceiveDialogAgreeListener. The other callbacks do nothing beyond parameter null
 * checks.
 */
package app.home.listener;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.prinolix.heartbeat.common.widget.BaseDialog;
import com.prinolix.heartbeat.common.widget.ReceiveDialog;
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;

import adinfo.RewardAdLogger;

public final class RewardAdStateListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final LuMaoIndexFragment fragment;

    public RewardAdStateListener(LuMaoIndexFragment luMaoIndexFragment) {
        this.fragment = luMaoIndexFragment;
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdClose() {
        LuMaoIndexFragment luMaoIndexFragment = this.fragment;
        // The null test comes first because rewardDialog may never have been created; a dialog
        // that is not showing is left alone.
        if (luMaoIndexFragment.rewardDialog != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(luMaoIndexFragment.rewardDialog);
            if (luMaoIndexFragment.rewardDialog.isShowing()) {
                BaseDialog baseDialog = luMaoIndexFragment.rewardDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(baseDialog);
                baseDialog.dismiss();
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdShow() {
        // The loading dialog is dismissed as soon as the ad is shown, not when it closes.
        this.fragment.dismissLoading();
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onAdVideoBarClick() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onRewardArrived(boolean z, int i, Bundle bundle) {
        MediationBaseManager mediationManager;
        MediationAdEcpmInfo showEcpm;
        MediationBaseManager mediationManager2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "extraInfo");
        int i2 = LuMaoIndexFragment.DEFAULT_VALUE;
        LuMaoIndexFragment luMaoIndexFragment = this.fragment;
        luMaoIndexFragment.getClass();
        TTRewardVideoAd tTRewardVideoAd = luMaoIndexFragment.rewardVideoAd;
        // Both logs run on every reward callback, whether or not z is true; a null mediation
        // manager is passed when no ad is stored.
        RewardAdLogger.logMediation((tTRewardVideoAd == null || (mediationManager2 = tTRewardVideoAd.getMediationManager()) == null) ? null : mediationManager2);
        RewardAdLogger.logExtraInfo(bundle);
        // The dialog is built only when z is true; otherwise the callback ends after logging.
        if (z) {
            Activity activity = luMaoIndexFragment.hostActivity;
            // hostActivity must be set by now, or checkNotNull throws NullPointerException.
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
            ReceiveDialog.Builder builder = new ReceiveDialog.Builder(activity).setOnItemClickListener(new ReceiveDialogAgreeListener(luMaoIndexFragment));
            String ecpm = null;
            TTRewardVideoAd tTRewardVideoAd2 = luMaoIndexFragment.rewardVideoAd;
            // A missing ad, mediation manager or eCPM info leaves ecpm null, and the check below
            // then throws NullPointerException.
            if (!(tTRewardVideoAd2 == null || (mediationManager = tTRewardVideoAd2.getMediationManager()) == null || (showEcpm = mediationManager.getShowEcpm()) == null)) {
                ecpm = showEcpm.getEcpm();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(ecpm);
            // The eCPM string is parsed and floored for the shown amount, so "12.8" shows 12; the
            // count actually added on agree is drawn separately by ReceiveDialogAgreeListener.
            builder.setContent("获得奖励", ((int) Math.floor(Double.parseDouble(ecpm))) + " 猫粮").show();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onRewardVerify(boolean z, int i, String str, int i2, String str2) {
        // Only the two strings are null-checked, and the verification result is otherwise ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "s");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "s1");
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onSkippedVideo() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onVideoComplete() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public final void onVideoError() {
    }
}
