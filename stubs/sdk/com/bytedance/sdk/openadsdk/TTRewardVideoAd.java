// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.MediationAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A loaded reward video. It can be shown once; showing it plays a video of VIDEO_MS on the main
 * looper and then calls the interaction listener: onAdShow, then after the video onVideoComplete,
 * onRewardVerify, onRewardArrived (reward earned) and onAdClose. An ad loaded through a network's
 * adapter (see MediationLoads) is shown by the adapter instead, and its events come back from it.
 */
public final class TTRewardVideoAd {
    /** Length of the stand-in video in milliseconds. */
    public static final long VIDEO_MS = 5000L;
    /** eCPM the stand-in reports for a shown ad. */
    public static final String STANDIN_ECPM = "100";

    private final AdSlot adSlot;
    private final MediationBaseManager mediationManager = new MediationBaseManager(STANDIN_ECPM);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private boolean shown;
    private MediationAd adapterAd;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    TTRewardVideoAd(AdSlot adSlot, MediationAd adapterAd) {
        this.adSlot = adSlot;
        this.adapterAd = adapterAd;
        mediationManager.setAdapterAd(adapterAd);
        adapterAd.setListener(event -> {
            RewardAdInteractionListener current = listener;
            if (current == null) {
                return;
            }
            if (event == 1008) {
                current.onAdShow();
            } else if (event == 1009) {
                current.onAdVideoBarClick();
            } else if (event == 1010) {
                current.onVideoComplete();
            } else if (event == 1017) {
                current.onRewardVerify(true, 1, adSlot.getCodeId(), 0, "");
                Bundle extra = new Bundle();
                extra.putString("reward_name", adSlot.getCodeId());
                extra.putInt("reward_amount", 1);
                current.onRewardArrived(true, 0, extra);
            } else if (event == 1014) {
                current.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /** A second show of the same ad is ignored. */
    public void showRewardVideoAd(Activity activity) {
        if (shown || mediationManager.isDestroyed()) {
            return;
        }
        shown = true;
        mediationManager.markShown();
        if (adapterAd != null) {
            adapterAd.show(activity);
            return;
        }
        // With no adapter, the activity is never used and nothing appears on screen; only
        // callbacks are posted, whereas the real SDK opens its own full-screen video player.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        // This fixed sequence never calls onSkippedVideo or onVideoError, which the real SDK calls
        // when the user skips or playback fails, and the reward is always one unit named after the
        // code id.
        mainHandler.postDelayed(() -> {
            RewardAdInteractionListener current = listener;
            if (current == null) {
                return;
            }
            current.onVideoComplete();
            current.onRewardVerify(true, 1, adSlot.getCodeId(), 0, "");
            Bundle extra = new Bundle();
            extra.putString("reward_name", adSlot.getCodeId());
            extra.putInt("reward_amount", 1);
            current.onRewardArrived(true, 0, extra);
            current.onAdClose();
        }, VIDEO_MS);
    }
}
