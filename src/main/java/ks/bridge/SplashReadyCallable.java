/*
 * Computes a splash ad's readiness on whatever thread runs it. It returns AD_IS_READY only when
 * the holder's splashAd is non-null and enabled, and AD_IS_NOT_READY otherwise.
 */
package ks.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashReadyCallable implements Callable {
    public final SplashAdHolder holder;

    public SplashReadyCallable(SplashAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        // Read once, so the null check and isAdEnable use the same object.
        KsSplashScreenAd splashAd = this.holder.splashAd;
        return splashAd != null && splashAd.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
