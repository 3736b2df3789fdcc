// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.Collections;

/**
 * A reward video. loadAD answers on the main looper (position id "0": onError 5004); showAD plays it
 * at once: onADShow, onADExpose, onVideoComplete, onReward, onADClose.
 */
public final class RewardVideoAD extends LiteAbstractAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        mainHandler.post(() -> {
            if (posId == null || posId.isEmpty() || "0".equals(posId)) {
                listener.onError(new AdError(5004, "没有广告"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(Collections.emptyMap());
            listener.onADClose();
        });
    }
}
