// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Events of a splash ad. */
public interface SplashADListener {
    void onADLoaded(long expireTimestamp);

    void onNoAD(AdError error);

    void onADPresent();

    void onADExposure();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();
}
