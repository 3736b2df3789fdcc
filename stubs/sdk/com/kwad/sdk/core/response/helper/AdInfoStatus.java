// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.core.response.helper;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Yes/no questions about an ad, read from its flags.
 */
public final class AdInfoStatus {
    private AdInfoStatus() {
    }

    public static boolean isDownloadAd(AdInfo adInfo) {
        return adInfo.adBaseInfo.adOperationType == 1;
    }

    /** The detail page has a web card to show. */
    public static boolean isWebCardEnabled(AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adStyleInfo.playDetailInfo.detailWebCardInfo.cardUrl);
    }

    /** The play-end page shows the ad's own web card. */
    public static boolean useAdWebCard(AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adStyleInfo.playEndInfo.adWebCardInfo.cardUrl);
    }

    public static boolean isSpecialRewardAd(AdInfo adInfo) {
        return adInfo.adRewardInfo.specialReward;
    }

    public static boolean isRewardTaskExcluded(AdInfo adInfo) {
        return adInfo.adBaseInfo.rewardTaskExcluded;
    }

    public static boolean isLandscapeVideo(AdInfo adInfo) {
        return adInfo.adBaseInfo.videoWidth > adInfo.adBaseInfo.videoHeight;
    }

    public static boolean isActionBarDisabled(AdInfo adInfo) {
        return adInfo.adBaseInfo.actionBarDisabled;
    }

    public static boolean isMerchantLiveReservation(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate).adBaseInfo.merchantLiveReservation;
    }
}
