// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

/**
 * A banner view. loadAD answers on the main looper (position id "0": onNoAD 5004); once attached to a
 * window the banner is exposed, and a click on it is a click on the ad.
 */
public final class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> {
            if (loaded && !destroyed) {
                listener.onADClicked();
            }
        });
    }

    /**
     * No network request is made: fill depends only on the position id, where GDT fetches a banner
     * from its server.
     */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty() || "0".equals(posId)) {
                listener.onNoAD(new AdError(5004, "没有广告"));
                return;
            }
            loaded = true;
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !destroyed) {
            listener.onADExposure();
        }
    }

    public boolean isValid() {
        return loaded && !destroyed;
    }

    @Override
    public int getECPM() {
        return 100;
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
        destroyed = true;
    }
}
