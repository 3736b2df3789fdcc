// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad's matrix config: the templates it may render (styles) and, per ad position, which template
 * to use and how (adDataV2). Every nested part is present on a new object.
 */
public class AdMatrixInfo {
    public Styles styles = new Styles();
    public AdDataV2 adDataV2 = new AdDataV2();

    public static class Styles {
        public List<MatrixTemplate> templateList = new ArrayList<>();
    }

    public static class MatrixTemplate {
        public String templateId;
        public String templateUrl;
    }

    public static class TemplateData {
        public String templateId;
        public long templateDelayTime;
    }

    /** A position that names the template it renders with. */
    public static class BaseMatrixTemplate {
        public String templateId;
    }

    public static class AdDataV2 {
        public SplashInfo splashInfo = new SplashInfo();
        public BaseMatrixTemplate interactionInfo = new BaseMatrixTemplate();
        public BaseMatrixTemplate feedInfo = new BaseMatrixTemplate();
        public InterstitialCardInfo interstitialCardInfo = new InterstitialCardInfo();
        public BaseMatrixTemplate halfCardInfo = new BaseMatrixTemplate();
        public BaseMatrixTemplate complianceCardInfo = new BaseMatrixTemplate();
        public BaseMatrixTemplate downloadConfirmCardInfo = new BaseMatrixTemplate();
        public BaseMatrixTemplate rewardWatchOnceInfo = new BaseMatrixTemplate();
        public EndCardInfo endCardInfo = new EndCardInfo();
        public BottomBannerInfo bottomBannerInfo = new BottomBannerInfo();
        public ActionBarInfoNew actionBarInfo = new ActionBarInfoNew();
        public AggregationCardInfo aggregationCardInfo = new AggregationCardInfo();
        public MerchantLiveReservationInfo merchantLiveReservationInfo = new MerchantLiveReservationInfo();
        public FullScreenInfo fullScreenInfo = new FullScreenInfo();
        public List<TemplateData> templateDataList = new ArrayList<>();
    }

    public static class SplashInfo {
        public InteractionInfo interactionInfo = new InteractionInfo();
    }

    public static class FullScreenInfo {
        public InteractionInfo interactionInfo = new InteractionInfo();
    }

    public static class InterstitialCardInfo extends BaseMatrixTemplate {
        public int renderType;
        public InteractionInfo interactionInfo = new InteractionInfo();
    }

    /** How the user interacts with a position: style (1 shake, 2 rotate/slide, 3 ...) and each kind's texts. */
    public static class InteractionInfo {
        public int interactiveStyle;
        public ShakeInfo shakeInfo = new ShakeInfo();
        public RotateInfo rotateInfo = new RotateInfo();
        public SlideInfo slideInfo = new SlideInfo();
        public SplashActionBarInfo splashActionBarInfo = new SplashActionBarInfo();
    }

    public static class ShakeInfo {
        public String title;
        public String subtitle;
        public int acceleration;
        public int componentIndex;
        public boolean clickDisabled;
    }

    public static class RotateInfo {
        public String title;
        public String subTitle;
        public DownloadTexts downloadTexts = new DownloadTexts();
    }

    public static class SlideInfo {
        public DownloadTexts downloadTexts = new DownloadTexts();
    }

    public static class SplashActionBarInfo {
        public String title;
        public DownloadTexts downloadTexts = new DownloadTexts();
    }

    /** Button texts for the states of an app download. */
    public static class DownloadTexts {
    }

    public static class EndCardInfo extends BaseMatrixTemplate {
        public int cardShowPlayCount;
    }

    public static class BottomBannerInfo extends BaseMatrixTemplate {
        public int bannerAdType;
        public int bannerSizeType;
    }

    public static class ActionBarInfoNew extends BaseMatrixTemplate {
        public long maxTimeOut;
        public int cardType;
    }

    public static class AggregationCardInfo extends BaseMatrixTemplate {
        public long changeTime;
        public int maxTimesPerDay;
        public long intervalTime;
    }

    public static class MerchantLiveReservationInfo extends BaseMatrixTemplate {
    }
}
