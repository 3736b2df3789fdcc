/*
 * Computes the reward video's ready status from the wrapper's ad at the moment call runs, not when
 * the callable is built. RewardVideoAdWrapper uses it for both isReadyStatus and its 8121 branch,
 * so a destroy is reflected right away.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class RewardVideoReadyCallable implements Callable {

    public final RewardVideoAdWrapper owner;

    public RewardVideoReadyCallable(RewardVideoAdWrapper wrapper) {
        owner = wrapper;
    }

    @Override
    public Object call() {
        // A null ad and an invalid ad both report not ready, so this check never dereferences
        // null.
        if (owner.ad != null && owner.ad.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }
}
