/*
 * Computes the ready status of a full-screen interstitial wrapper on demand.
 * FullScreenInterstitialAdWrapper.isReadyStatus creates one per query and casts the Object result
 * back to AdIsReadyStatus.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/**
 * Reports readiness only when the interstitial exists and isValid() is true. A missing ad counts
 * as not ready.
 */
public final class InterstitialReadyCallable implements Callable {
    public final FullScreenInterstitialAdWrapper holder;

    public InterstitialReadyCallable(FullScreenInterstitialAdWrapper wrapper) {
        holder = wrapper;
    }

    @Override
    public final Object call() {
        // Reads the field once, so the null check and isValid() see the same ad.
        LiteAbstractAD ad = this.holder.interstitialAd;
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
