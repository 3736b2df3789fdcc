package ads.mediation;

import android.app.NotificationManager;
import android.content.Context;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import notification.NotificationHelper;

/**
 * Small operations chosen by action code. Codes 0 to 9 send a loss notification on the matching
 * wrapper's ad data, with arg as the second argument. Codes 10 and 11 cancel notification id arg,
 * 12 sets text from arg, and any other code acts on the preview fragment.
 */
public final class AdOperationTask implements Runnable {

    public final int arg;
    public final int action;
    public final Object target;

    /**
     * The action code decides which cast is applied to target, so a mismatched pair throws
     * ClassCastException when run.
     */
    public AdOperationTask(int arg, int action, Object target) {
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
            case 1:
                ((UnifiedNativeAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 2:
                ((FeedAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 3:
                ((BannerAdWrapper2) target).adData.sendLossNotification(0, arg, null);
                break;
            case 4:
                ((BannerAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 5:
                ((ExpressAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 6:
                ((InterstitialAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 7:
                ((DrawAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 8:
                ((FullScreenAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 9:
                ((ActivityAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 10:
                ((NotificationHelper) target).notificationManager.cancel(arg);
                break;
            case 11:
                NotificationManager manager = (NotificationManager) ((Context) target).getSystemService(Context.NOTIFICATION_SERVICE);
                // getSystemService may return null, and in that case the cancel is skipped.
                if (null != manager) {
                    manager.cancel(arg);
                }
                break;
            case 12:
                ((ModalDialog) target).e.setText(arg);
                break;
            default:
                BasePreviewHolder holder = ((PictureSelectorPreviewFragment) target).o.c(arg);
                // o() is called only when the holder returned for arg is a PreviewVideoHolder;
                // other holder types and null are left alone.
                if (holder instanceof PreviewVideoHolder) {
                    ((PreviewVideoHolder) holder).o();
                }
                break;
        }
    }
}
