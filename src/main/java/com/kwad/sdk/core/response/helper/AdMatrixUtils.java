/*
 * Answers, for one ad, which template URL, text, delay or switch applies to each display surface:
 * splash, interstitial, full screen, feed, end card, action bar, bottom banner, aggregation card
 * and reward views. The values are read from the ad's matrix configuration and, in places, its
 * style and base info. Most template URLs take two steps: a section's templateId is read from
 * adDataV2, then findMatrixTemplate looks it up in styles.templateList. Delays are found the same
 * way through findTemplateDelayTime over templateDataList. When the template has no ad info,
 * getAdMatrixInfo hands these lookups a freshly built AdMatrixInfo instead. Some getters catch
 * exceptions and return defaults such as an acceleration of 7, while the rest follow the field
 * chain directly and let failures reach the caller.
 */
package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.kwai.KwaiService;
import com.kwad.sdk.utils.AppUtils;
import com.kwad.sdk.utils.StringUtils;

import java.util.List;
import java.util.Random;

public final class AdMatrixUtils {
    /**
     * Shared by every call to getShakeComponentIndex, and only used there, to break a tie when the
     * configuration does not fix a component.
     */
    private static Random random = new Random();

    /**
     * Only getActionBarTemplateUrl calls this, and only for video ads that use the ad web card. It
     * returns the card URL only when KwaiService reports it valid, and null otherwise.
     */
    @Nullable
    @Deprecated
    private static String getValidCardUrl(@Nullable AdInfo ad) {
        if (ad == null) {
            return null;
        }
        // This read sits outside the try, so only the service lookup and the validity check are
        // turned into a logged null on failure.
        String cardUrl = ad.adStyleInfo.playDetailInfo.detailWebCardInfo.cardUrl;
        try {
            if (ServiceProvider.ServiceProviderDelegate.INSTANCE.get(KwaiService.class).isCardUrlValid(cardUrl)) {
                return cardUrl;
            } else {
                return null;
            }
        } catch (Exception e) {
            SdkLogger.printStackTraceOnly(e);
        }
        return null;
    }

    public static AdMatrixInfo.DownloadTexts getSplashRotateDownloadTexts(
            @NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo.downloadTexts;
    }

    public static AdMatrixInfo.DownloadTexts getSplashSlideDownloadTexts(
            @NonNull AdInfo ad) {
        return ad.adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo.downloadTexts;
    }

    /**
     * Goes through getAdMatrixInfo, so a template without ad info reads its end card data from an
     * empty AdMatrixInfo instead of the ad's own.
     */
    @NonNull
    private static AdMatrixInfo.EndCardInfo getEndCardInfo(@NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.endCardInfo;
    }

    public static int getCardShowPlayCount(@NonNull AdTemplate adTemplate) {
        return getEndCardInfo(adTemplate).cardShowPlayCount;
    }

    public static AdMatrixInfo.DownloadTexts getSplashActionBarDownloadTexts(
            @NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.splashActionBarInfo.downloadTexts;
    }

    public static String getSplashActionBarTitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.splashActionBarInfo.title;
    }

    /**
     * Returns an empty string, not null, when no template in the style list carries the
     * interaction templateId, so callers test the result with TextUtils.isEmpty.
     */
    @Nullable
    public static String getInteractionTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate template = findMatrixTemplate(adTemplate, getAdMatrixInfo(adTemplate).adDataV2.interactionInfo.templateId);
        if (template != null) {
            return template.templateUrl;
        }
        return "";
    }

    /**
     * Examples: a configured index of 0 gives 1 or 2 at random on each call, 3 gives 3, and an
     * exception while reading the chain gives 1.
     */
    public static int getShakeComponentIndex(@NonNull AdInfo adInfo) {
        try {
            int index = adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.shakeInfo.componentIndex;
            // 0 means no fixed component: pick 1 or 2 at random
            if (index == 0) {
                return random.nextBoolean() ? 1 : 2;
            }
            return index;
        } catch (Exception e) {
            SdkLogger.printStackTraceOnly(e);
            return 1;
        }
    }

    @Nullable
    public static String getFeedTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate template = findMatrixTemplate(adTemplate, getAdMatrixInfo(adTemplate).adDataV2.feedInfo.templateId);
        if (template != null) {
            return template.templateUrl;
        }
        return "";
    }

    /**
     * Read from adStyleInfo.feedAdInfo rather than the matrix data, with no fallback if the chain
     * is incomplete.
     */
    public static double getFeedHeightRatio(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        return adInfo.adStyleInfo.feedAdInfo.heightRatio;
    }

    public static boolean isSplashInteractiveStyleThree(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 3;
    }

    /**
     * Starts from 7 so that a failed read still yields a usable threshold. Values of zero or below
     * are also replaced by 7.0f: a configured 5 gives 5.0f, while 0 or -1 gives 7.0f.
     */
    public static float getInterstitialShakeAcceleration(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        int interstitialShakeAcceleration = 7;
        try {
            interstitialShakeAcceleration = adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.interactionInfo.shakeInfo.acceleration;
        } catch (Exception e) {
            SdkLogger.printStackTraceOnly(e);
        }
        return interstitialShakeAcceleration > 0 ? (float) interstitialShakeAcceleration : 7.0f;
    }

    /**
     * The stored flag is inverted here. If any link in the chain fails, clicking counts as
     * disabled.
     */
    public static boolean isSplashShakeClickEnabled(@NonNull AdInfo adInfo) {
        try {
            return !adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.shakeInfo.clickDisabled;
        } catch (Exception e) {
            return false;
        }

    }

    @Nullable
    public static String getInterstitialTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate template = findMatrixTemplate(adTemplate,
                getAdMatrixInfo(adTemplate).adDataV2.interstitialCardInfo.templateId);
        if (template != null) {
            return template.templateUrl;
        }
        return "";
    }

    /**
     * Falls back to 7 only when reading throws. Unlike the interstitial variant, a configured 0 or
     * a negative value is passed through unchanged.
     */
    public static float getFullScreenShakeAcceleration(@NonNull AdInfo adInfo) {
        try {
            return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.shakeInfo.acceleration;
        } catch (Exception e) {
            SdkLogger.printStackTraceOnly(e);
            return 7;
        }
    }

    /**
     * Returns null when the rotate data cannot be reached, so callers must handle a null result.
     */
    public static AdMatrixInfo.RotateInfo getSplashRotateInfo(
            @NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        try {
            return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo;
        } catch (Exception e) {
            SdkLogger.printStackTraceOnly(e);
        }
        return null;
    }

    public static String getFullScreenShakeSubtitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.shakeInfo.subtitle;
    }

    public static AdMatrixInfo.DownloadTexts getFullScreenActionBarDownloadTexts(
            @NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.splashActionBarInfo.downloadTexts;
    }

    /**
     * Scans the list in order and returns the first entry whose templateId matches. If ids repeat,
     * later entries are never reached. The list is iterated directly, so it has to be present.
     */
    @Nullable
    private static AdMatrixInfo.MatrixTemplate findMatrixTemplate(
            @NonNull AdTemplate adTemplate, String targetId) {
        List<AdMatrixInfo.MatrixTemplate> matrixTemplateList = getAdMatrixInfo(adTemplate).styles.templateList;
        for (AdMatrixInfo.MatrixTemplate matrixTemplate : matrixTemplateList) {
            if (StringUtils.equals(targetId, matrixTemplate.templateId)) {
                return matrixTemplate;
            }
        }
        return null;
    }

    /**
     * Download ads never get the web card, whatever the web card switch says.
     */
    public static boolean isWebCardAvailable(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);

        if (AdInfoStatus.isDownloadAd(adInfo)) {
            return false;
        }
        return AdInfoStatus.isWebCardEnabled(adInfo);
    }

    /**
     * All three gates must pass: a non-empty aggregation template URL, a matched delay above 0 (an
     * unmatched id gives 0 and fails), and card rendering enabled.
     */
    public static boolean isAggregationCardAvailable(@NonNull AdTemplate adTemplate) {
        if (TextUtils.isEmpty(getAggregationTemplateUrl(adTemplate))) {
            return false;
        }
        if (getAggregationDelayTime(adTemplate) <= 0) {
            return false;
        }
        return AppUtils.isCardRenderEnabled();
    }

    @Nullable
    public static String getHalfCardTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate matrixTemplate =
                findMatrixTemplate(adTemplate,
                        getAdMatrixInfo(adTemplate).adDataV2.halfCardInfo.templateId);
        if (matrixTemplate != null) {
            return matrixTemplate.templateUrl;
        }
        return "";
    }

    public static String getSplashRotateTitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo.title;
    }

    public static String getSplashRotateSubTitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo.subTitle;
    }

    /**
     * Video styles 2 and 3 that use the ad web card take the play-end card URL directly, without
     * the KwaiService validity check used for the action bar. Every other case resolves the end
     * card templateId through the style list.
     */
    @Nullable
    public static String getPlayEndCardUrl(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        boolean isVideo = adTemplate.adStyle == 3
              || adTemplate.adStyle == 2;
        if (isVideo && AdInfoStatus.useAdWebCard(adInfo)) {
            return AdInfoHelper.getAdInfo(adTemplate).adStyleInfo.playEndInfo.adWebCardInfo.cardUrl;
        }

        AdMatrixInfo.MatrixTemplate template = findMatrixTemplate(adTemplate,
                getEndCardInfo(adTemplate).templateId);
        if (template != null) {
            return template.templateUrl;
        }
        return "";
    }

    /**
     * True only when getPlayEndCardUrl yields a non-empty string, so a direct web card URL that is
     * empty counts as absent.
     */
    public static boolean hasPlayEndCardUrl(@NonNull AdTemplate adTemplate) {
        return !TextUtils.isEmpty(getPlayEndCardUrl(adTemplate));
    }

    public static boolean isInterstitialInteractiveStyleTwo(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.interactionInfo.interactiveStyle == 2;
    }

    /**
     * Each gate can reject on its own: no ad scene, card rendering off, an offline web view, no
     * interaction template URL, or a scene style other than 1, 2 or 3. The ad must then still have
     * attribute type 1 and be a download ad.
     */
    public static boolean isCardInteractionEnabled(@NonNull AdTemplate adTemplate) {
        if (adTemplate.mAdScene == null) {
            return false;
        }
        if (!AppUtils.isCardRenderEnabled()) {
            return false;
        }
        boolean isOfflineWebView = ServiceProvider.ServiceProviderDelegate.INSTANCE
                .get(KwaiService.class).isOfflineWebView();
        if (isOfflineWebView) {
            return false;
        }

        if (TextUtils.isEmpty(getInteractionTemplateUrl(adTemplate))) {
            return false;
        }
        // The scene's style is used here, whereas getPlayEndCardUrl and getActionBarTemplateUrl
        // check the template's own adStyle field.
        int adStyle = adTemplate.mAdScene.getAdStyle();
        if (adStyle != 1
                && adStyle != 3
                && adStyle != 2) {
            return false;
        }

        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        return adInfo.adBaseInfo.adAttributeType == 1
                && AdInfoStatus.isDownloadAd(adInfo);
    }

    public static boolean isSplashInteractiveStyleTwo(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 2;
    }

    public static boolean isSplashInteractiveStyleOne(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle == 1;
    }

    public static boolean hasFeedTemplateUrl(@NonNull AdTemplate adTemplate) {
        return !TextUtils.isEmpty(getFeedTemplateUrl(adTemplate));
    }

    /**
     * Any nonzero style counts, including values that the style-one, style-two and style-three
     * checks do not name. A failed read gives false.
     */
    public static boolean hasSplashInteractiveStyle(@NonNull AdInfo adInfo) {
        try {
            int interactiveStyle = adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.interactiveStyle;
            if (interactiveStyle != 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Render type 1 only. A failed read is logged and reported as false.
     */
    public static boolean isInterstitialRenderTypeOne(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        try {
            return adInfo.adMatrixInfo.adDataV2.interstitialCardInfo.renderType == 1;
        } catch (Exception e) {
            SdkLogger.printStackTraceOnly(e);
            return false;
        }
    }

    /**
     * Task type 4 is the value isRewardTaskAd requires, so for the same AdInfo the two checks
     * never both return true.
     */
    public static boolean isRecommendAggregateEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.recommendAggregateSwitch
                && adInfo.adBaseInfo.taskType != 4
                && !AdInfoStatus.isSpecialRewardAd(adInfo);
    }

    /**
     * Unlike the interstitial variant, this has no check for values of zero or below: a configured
     * 0 comes back as 0.0f, and the default 7 applies only when the read throws.
     */
    public static float getSplashShakeAcceleration(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        int splashShakeAcceleration = 7;
        try {
            splashShakeAcceleration = adInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.shakeInfo.acceleration;
        } catch (Exception e) {
            SdkLogger.printStackTraceOnly(e);
        }
        return splashShakeAcceleration;
    }

    public static String getFullScreenShakeTitle(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.shakeInfo.title;
    }

    /**
     * Like the other template URL getters, this returns an empty string when no matching template
     * exists.
     */
    @Nullable
    public static String getComplianceCardUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate template = findMatrixTemplate(adTemplate,
                getAdMatrixInfo(adTemplate).adDataV2.complianceCardInfo.templateId);
        if (template != null) {
            return template.templateUrl;
        }
        return "";
    }

    public static boolean hasComplianceCardUrl(@NonNull AdTemplate adTemplate) {
        return !TextUtils.isEmpty(getComplianceCardUrl(adTemplate));
    }

    /**
     * Shown only when interaction is allowed and the A/B switch videoBlackAreaNewStyle is 1. It
     * then depends on whether the screen and video orientations differ: a landscape screen with a
     * portrait video gives true, a portrait screen with a landscape video gives true, and matching
     * orientations give false.
     */
    public static boolean shouldShowVideoBlackArea(@NonNull Context context, @NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);

        if (AdInfoHelper.isInteractionExcluded(adTemplate)) {
            return false;
        }

        boolean isOpen = adInfo.adBaseInfo.mABParams.videoBlackAreaNewStyle == 1;
        if (!isOpen) {
            return false;
        }
        if (AppUtils.isLandscape(context)) {
            return !AdInfoStatus.isLandscapeVideo(adInfo);
        } else {
            return AdInfoStatus.isLandscapeVideo(adInfo);
        }
    }

    @NonNull
    private static AdMatrixInfo.BottomBannerInfo getBottomBannerInfo(@NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.bottomBannerInfo;
    }

    @Nullable
    public static String getBottomBannerTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate template = findMatrixTemplate(adTemplate,
                getBottomBannerInfo(adTemplate).templateId);
        if (template != null) {
            return template.templateUrl;
        }
        return "";
    }

    /**
     * The delay is looked up by the banner's templateId in templateDataList, so an id with no
     * entry gives 0.
     */
    public static long getBottomBannerDelayTime(@NonNull AdTemplate adTemplate) {
        return findTemplateDelayTime(adTemplate,
                getBottomBannerInfo(adTemplate).templateId);
    }

    public static int getBottomBannerType(@NonNull AdTemplate adTemplate) {
        return getBottomBannerInfo(adTemplate).bannerAdType;
    }

    public static int getBottomBannerSizeType(@NonNull AdTemplate adTemplate) {
        return getBottomBannerInfo(adTemplate).bannerSizeType;
    }

    @NonNull
    private static AdMatrixInfo.ActionBarInfoNew getActionBarInfo(
            @NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.actionBarInfo;
    }

    /**
     * The checks run in priority order. A disabled action bar gives an empty string. A video that
     * uses the web card gives the validated card URL, which may be null. A video merchant-live
     * reservation uses that section's template. Everything else uses the action bar template.
     */
    @Nullable
    public static String getActionBarTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdInfo ad = AdInfoHelper.getAdInfo(adTemplate);
        boolean isVideo = adTemplate.adStyle == 3
              || adTemplate.adStyle == 2;
        if (AdInfoStatus.isActionBarDisabled(ad)) {
            return "";
        }
        if (isVideo && AdInfoStatus.useAdWebCard(ad)) {
            // Returns here even when the card URL fails validation. For example, a style-2 ad with
            // an invalid card URL gets null and never reaches the action bar template, so
            // hasActionBarTemplateUrl reports false.
            return getValidCardUrl(ad);
        }

        if (isVideo && AdInfoStatus.isMerchantLiveReservation(adTemplate)) {
            AdMatrixInfo.MatrixTemplate template = findMatrixTemplate(adTemplate,
                    getMerchantLiveReservationInfo(adTemplate).templateId);
            if (template != null) {
                return template.templateUrl;
            }
            return "";
        }
        AdMatrixInfo.MatrixTemplate template = findMatrixTemplate(adTemplate,
                getActionBarInfo(adTemplate).templateId);
        if (template != null) {
            return template.templateUrl;
        }
        return "";
    }

    public static long getActionBarMaxTimeOut(@NonNull AdTemplate adTemplate) {
        return getActionBarInfo(adTemplate).maxTimeOut;
    }

    public static long getActionBarDelayTime(@NonNull AdTemplate adTemplate) {
        return findTemplateDelayTime(adTemplate,
                getActionBarInfo(adTemplate).templateId);
    }

    public static boolean hasActionBarTemplateUrl(@NonNull AdTemplate adTemplate) {
        return !TextUtils.isEmpty(getActionBarTemplateUrl(adTemplate));
    }

    @NonNull
    private static AdMatrixInfo.AggregationCardInfo getAggregationCardInfo(
            @NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.aggregationCardInfo;
    }

    @Nullable
    public static String getAggregationTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate matrixTemplate = findMatrixTemplate(adTemplate,
                getAggregationCardInfo(adTemplate).templateId);
        if (matrixTemplate != null) {
            return matrixTemplate.templateUrl;
        }
        return "";
    }

    public static long getAggregationDelayTime(@NonNull AdTemplate adTemplate) {
        return findTemplateDelayTime(adTemplate, getAggregationCardInfo(adTemplate).templateId);
    }

    /**
     * changeTime is multiplied by 1000L, which turns seconds into milliseconds in long arithmetic:
     * a changeTime of 5 gives 5000.
     */
    public static long getAggregationChangeTimeMs(@NonNull AdTemplate adTemplate) {
        return getAggregationCardInfo(adTemplate).changeTime * 1000L;
    }

    public static int getAggregationMaxTimesPerDay(@NonNull AdTemplate adTemplate) {
        return getAggregationCardInfo(adTemplate).maxTimesPerDay;
    }

    public static long getAggregationIntervalTime(@NonNull AdTemplate adTemplate) {
        return getAggregationCardInfo(adTemplate).intervalTime;
    }

    /**
     * When the template has no ad info, this returns a newly built AdMatrixInfo, so callers get an
     * empty object rather than a null one. Whatever that object holds in its nested fields decides
     * what they read next.
     */
    @NonNull
    private static AdMatrixInfo getAdMatrixInfo(@NonNull AdTemplate adTemplate) {
        return AdInfoHelper.hasAdInfo(adTemplate) ? AdInfoHelper.getAdInfo(adTemplate).adMatrixInfo : new AdMatrixInfo();
    }

    @Nullable
    public static String getDownloadConfirmTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate matrixTemplate = findMatrixTemplate(adTemplate,
                getAdMatrixInfo(adTemplate).adDataV2.downloadConfirmCardInfo.templateId);
        if (matrixTemplate != null) {
            return matrixTemplate.templateUrl;
        }
        return "";
    }

    public static boolean hasDownloadConfirmTemplateUrl(@NonNull AdTemplate adTemplate) {
        return !TextUtils.isEmpty(getDownloadConfirmTemplateUrl(adTemplate));
    }

    /**
     * Reads the first entry of adInfoList directly. A null or empty list gives false before the
     * special-reward and exclusion checks run, and only task type 4 then qualifies.
     */
    public static boolean isRewardTaskAd(@NonNull AdTemplate adTemplate) {
        List<AdInfo> adInfoList = adTemplate.adInfoList;
        if (adInfoList == null || adInfoList.size() == 0) {
            return false;
        }
        AdInfo adInfo = adTemplate.adInfoList.get(0);
        if (AdInfoStatus.isSpecialRewardAd(adInfo)) {
            return false;
        }
        if (AdInfoStatus.isRewardTaskExcluded(adInfo)) {
            return false;
        }
        return adInfo.adBaseInfo.taskType == 4;
    }

    public static AdMatrixInfo.MerchantLiveReservationInfo getMerchantLiveReservationInfo(@NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.merchantLiveReservationInfo;
    }

    /**
     * Unlike its sibling getters, this returns null rather than an empty string when no template
     * matches.
     */
    @Nullable
    public static String getRewardWatchOnceTemplateUrl(@NonNull AdTemplate adTemplate) {
        AdMatrixInfo.MatrixTemplate matrixTemplate = findMatrixTemplate(adTemplate,
                getAdMatrixInfo(adTemplate).adDataV2.rewardWatchOnceInfo.templateId);
        if (matrixTemplate != null) {
            return matrixTemplate.templateUrl;
        }
        return null;
    }

    public static AdMatrixInfo.FullScreenInfo getFullScreenInfo(@NonNull AdTemplate adTemplate) {
        return getAdMatrixInfo(adTemplate).adDataV2.fullScreenInfo;
    }

    /**
     * These gates are checked in order, and any one returns false: recommend aggregation is on,
     * interaction is excluded, the action bar card type is 4, or a positive reward interaction
     * type is set. Only if all pass does full-screen interactive style 2 decide the result.
     */
    public static boolean shouldShowFullScreenInteractive(AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        if (isRecommendAggregateEnabled(adInfo)) {
            return false;
        }
        if (AdInfoHelper.isInteractionExcluded(adTemplate)) {
            return false;
        }

        boolean isHalfCardType = getActionBarInfo(adTemplate).cardType
                == 4;
        if (isHalfCardType) {
            return false;
        }
        if (AdInfoHelper.getAdInfo(adTemplate)
                .adStyleInfo2.playDetailInfo.detailCommonInfo.rewardInteractionType > 0) {
            return false;
        }
        return adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo.interactiveStyle == 2;
    }

    // Delay of the first template data entry whose id matches, or 0 when none does
    private static long findTemplateDelayTime(
            @NonNull AdTemplate adTemplate, String interactionTemplateId) {
        AdMatrixInfo.TemplateData currentTemplateData = null;
        List<AdMatrixInfo.TemplateData> templateDataList = getAdMatrixInfo(adTemplate).adDataV2.templateDataList;
        for (AdMatrixInfo.TemplateData templateData : templateDataList) {
            if (StringUtils.equals(interactionTemplateId, templateData.templateId)) {
                currentTemplateData = templateData;
                break;
            }
        }
        // An unmatched id yields 0, which isAggregationCardAvailable treats as unavailable.
        if (currentTemplateData != null) {
            return currentTemplateData.templateDelayTime;
        }
        return 0;
    }
}
