// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.core.response.model;

/**
 * One ad as the server describes it; every nested part is present on a new object.
 */
public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();
    public AdStyleInfo adStyleInfo = new AdStyleInfo();
    public AdStyleInfo adStyleInfo2 = new AdStyleInfo();
    public AdRewardInfo adRewardInfo = new AdRewardInfo();
    public AdMatrixInfo adMatrixInfo = new AdMatrixInfo();

    public static class AdBaseInfo {
        public int adAttributeType;
        public int taskType;
        /** 1 = the ad installs an app. */
        public int adOperationType;
        public int videoWidth;
        public int videoHeight;
        public boolean actionBarDisabled;
        public boolean rewardTaskExcluded;
        public boolean merchantLiveReservation;
        public ABParams mABParams = new ABParams();
    }

    public static class ABParams {
        public int videoBlackAreaNewStyle;
    }

    public static class AdRewardInfo {
        public boolean recommendAggregateSwitch;
        public boolean specialReward;
    }

    public static class AdStyleInfo {
        public PlayDetailInfo playDetailInfo = new PlayDetailInfo();
        public FeedAdInfo feedAdInfo = new FeedAdInfo();
        public PlayEndInfo playEndInfo = new PlayEndInfo();
    }

    public static class PlayDetailInfo {
        public WebCardInfo detailWebCardInfo = new WebCardInfo();
        public DetailCommonInfo detailCommonInfo = new DetailCommonInfo();
    }

    public static class PlayEndInfo {
        public WebCardInfo adWebCardInfo = new WebCardInfo();
    }

    public static class WebCardInfo {
        public String cardUrl;
    }

    public static class DetailCommonInfo {
        public int rewardInteractionType;
    }

    public static class FeedAdInfo {
        public double heightRatio;
    }
}
