/*
 * Answers the mediation ready-status query for a native ad, ready only when its unified data
 * exists and reports itself valid.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class NativeReadyChecker implements Callable<Object> {

    public final NativeAdWrapper nativeAd;

    public NativeReadyChecker(NativeAdWrapper ad) {
        nativeAd = ad;
    }

    @Override
    public Object call() {
        return null == nativeAd.adData || !nativeAd.adData.isValid() ?
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
