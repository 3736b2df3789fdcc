/*
 * Runs one control action on a native ad's unified data, chosen by an integer code and packaged as
 * a Runnable.
 */
package ads.mediation;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdActionTask implements Runnable {

    public final int action;
    public final NativeAdWrapper ad;

    public NativeAdActionTask(NativeAdWrapper ad, int action) {
        this.action = action;
        this.ad = ad;
    }

    @Override
    public void run() {
        // The data is read when the task runs, not when it is built, and every branch skips its
        // call if the data is absent.
        NativeUnifiedADData adData = ad.adData;
        switch (action) {
            case 0:
                if (adData != null)
                    adData.pauseAppDownload();
                break;
            case 1:
                if (adData != null)
                    adData.resumeAppDownload();
                break;
            case 2:
                // The cast truncates the ad's price to an int before it is sent as the win price.
                if (adData != null)
                    adData.sendWinNotification((int) ad.getCpm());
                break;
            case 3:
                if (adData != null)
                    adData.negativeFeedback();
                break;
            case 4:
                if (adData != null)
                    adData.resume();
                break;
            case 5:
                if (adData != null)
                    adData.pauseVideo();
                break;
            // Any code outside 0 to 5, such as 6 or -1, destroys the ad data.
            default:
                if (adData != null)
                    adData.destroy();
                break;
        }
    }
}
