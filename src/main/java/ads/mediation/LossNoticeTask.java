/*
 * Sends a bidding loss notice to one of several ad kinds, or cancels a notification, chosen by
 * action code when run() is called. The wrappers' call methods build it with the reason from
 * BiddingNotices.lossReason and run it straight away on the calling thread. Codes used by the
 * wrappers shown here: native 0, express 5, full-screen 6, pop-up 7.
 */
package ads.mediation;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Small operations chosen by action code. Codes 0 and 3 to 9 send a loss notification on the
 * matching wrapper's ad data, with arg as the second argument. Code 11 cancels notification id arg;
 * any other code does nothing.
 */
public final class LossNoticeTask implements Runnable {

    public final int arg;
    public final int action;
    public final Object target;

    /**
     * The action code decides which cast is applied to target, so a mismatched pair throws
     * ClassCastException when run.
     */
    public LossNoticeTask(int arg, int action, Object target) {
        this.action = action;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ((NativeAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 3:
                ((UnifiedBannerAdWrapper) target).bannerView.sendLossNotification(0, arg, null);
                break;
            case 4:
                ((SingleNativeAdWrapper) target).data.sendLossNotification(0, arg, null);
                break;
            case 5:
                ((ExpressAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 6:
                ((FullScreenInterstitialAdWrapper) target).interstitialAd.sendLossNotification(0, arg, null);
                break;
            case 7:
                ((PopupInterstitialAdWrapper) target).ad.sendLossNotification(0, arg, null);
                break;
            case 8:
                ((RewardVideoAdWrapper) target).ad.sendLossNotification(0, arg, null);
                break;
            case 9:
                ((SplashAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 11:
                // Here target is a Context rather than a wrapper, and the service is looked up on
                // every run.
                NotificationManager manager = (NotificationManager) ((Context) target).getSystemService(Context.NOTIFICATION_SERVICE);
                // getSystemService may return null, and in that case the cancel is skipped.
                if (null != manager) {
                    manager.cancel(arg);
                }
                break;
        }
    }
}
