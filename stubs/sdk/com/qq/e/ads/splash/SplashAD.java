// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

/**
 * A splash ad: fetchAdOnly loads it (answer on the main looper; position id "0": onNoAD 5004),
 * showAd puts it into the host's container (onADPresent, onADExposure); a click on it is a click on
 * the ad; it is dismissed after SHOW_MS.
 */
public final class SplashAD implements IBidding {
    /** How long the stand-in splash stays up, in milliseconds. */
    public static final long SHOW_MS = 5000L;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** With a server-bidding token: loads the ad the bid won. */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        mainHandler.post(() -> {
            if (posId == null || posId.isEmpty() || "0".equals(posId)) {
                listener.onNoAD(new AdError(5004, "没有广告"));
                return;
            }
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            return;
        }
        loaded = false;
        FrameLayout view = new FrameLayout(container.getContext());
        view.setOnClickListener(v -> listener.onADClicked());
        container.removeAllViews();
        container.addView(view);
        mainHandler.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        mainHandler.postDelayed(listener::onADDismissed, SHOW_MS);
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
}
