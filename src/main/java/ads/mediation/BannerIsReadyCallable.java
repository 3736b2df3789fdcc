/*
 * Reports whether the wrapped banner can be shown: it returns the ready status only when its
 * banner view exists and reports itself valid.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class BannerIsReadyCallable implements Callable {

    public final UnifiedBannerAdWrapper owner;

    public BannerIsReadyCallable(UnifiedBannerAdWrapper bannerAdWrapper) {
        this.owner = bannerAdWrapper;
    }

    @Override
    public Object call() {
        // A null view counts as not ready, so the validity check is never made on null.
        if (owner.bannerView != null && owner.bannerView.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
