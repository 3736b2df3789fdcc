// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;

import java.util.List;

/**
 * One self-rendered native ad. Bound to the host's container, it is exposed (posted to the main
 * looper) and a click on any of the click views is a click on the ad. Valid until destroyed.
 */
public final class NativeUnifiedADData implements IBidding {
    private NativeADEventListener eventListener;
    private boolean destroyed;
    private boolean exposed;

    NativeUnifiedADData() {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(Context context, ViewGroup container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null && !destroyed) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!exposed && !destroyed && eventListener != null) {
                exposed = true;
                eventListener.onADExposed();
            }
        });
    }

    public boolean isValid() {
        return !destroyed;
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

    public void negativeFeedback() {
    }

    public void pauseAppDownload() {
    }

    public void resumeAppDownload() {
    }

    public void pauseVideo() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
    }
}
