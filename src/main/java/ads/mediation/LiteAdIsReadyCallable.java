package ads.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class LiteAdIsReadyCallable implements Callable {

    public final FullScreenAdWrapper owner;

    public LiteAdIsReadyCallable(FullScreenAdWrapper wrapper) {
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
