package ads.mediation;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;

public final class AdActionRunnable implements Runnable {

    public final int type;
    public final MediationBaseAdBridge bridge;

    /**
     * 0: destroy banner
     * 1: banner win notification
     * other: full screen win notification
     *
     * @param type 0: destroy banner, 1: banner win notification, other: full screen win notification
     */
    public AdActionRunnable(MediationBaseAdBridge bridge, int type) {
        this.type = type;
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // Types 0 and 1 require the bridge to be a UnifiedBannerAdWrapper. Any other type requires a
        // RewardVideoAdWrapper, otherwise the cast throws.
        if (type == 0) {
            UnifiedBannerAdWrapper wrapper = (UnifiedBannerAdWrapper) bridge;

            if (wrapper.bannerView != null) {
                wrapper.bannerView.destroy();
            }

        } else if (type == 1) {
            UnifiedBannerAdWrapper wrapper = (UnifiedBannerAdWrapper) bridge;

            // The cpm is truncated to int before it is sent, so 12.9 becomes 12.
            wrapper.bannerView.sendWinNotification((int) wrapper.getCpm());
        } else {
            // full screen ad
            RewardVideoAdWrapper wrapper = (RewardVideoAdWrapper) bridge;

            // The same truncation to int applies to the full screen ad.
            wrapper.ad.sendWinNotification((int) wrapper.getCpm());
        }
    }
}
