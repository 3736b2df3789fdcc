/*
 * Reports whether the wrapped express ad can be shown, answering the mediation ready-status query
 * from the ad's current data.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class ExpressReadyChecker implements Callable<Object> {

    public final ExpressAdWrapper expressAd;

    public ExpressReadyChecker(ExpressAdWrapper ad) {
        expressAd = ad;
    }

    @Override
    public Object call() {
        // Absent data and invalid data both count as not ready.
        return null == expressAd.adData || !expressAd.adData.isValid() ?
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
