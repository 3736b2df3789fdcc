/*
 * Keeps one splash ad and answers the mediation SDK's numbered calls on it. A show clears the host
 * container and adds the ad's view, passing this object as the interaction listener so its
 * callbacks report to mGMAd. Readiness is delegated to SplashReadyCallable, run inline. Destroy
 * only drops the reference, which makes hasDestroyed true and any later show a no-op.
 */
package ks.bridge;

import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * A loaded Kuaishou splash ad. Shown into the host's container (8113 with the container under 8067);
 * events go to mGMAd: 1008 shown, 1009 clicked, 1014 closed (ended or skipped).
 */
public final class SplashAdHolder extends MediationBaseAdBridge implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public KsSplashScreenAd splashAd;

    public SplashAdHolder(KsSplashScreenAd splashAd, MediationAdSlotValueSet slot, Bridge gmBridge) {
        super(slot, gmBridge);
        this.splashAd = splashAd;
    }

    public void showAd(ViewGroup container) {
        // Needs both an ad and a container, so a missing container under 8067 makes the show do
        // nothing.
        if (splashAd != null && container != null) {
            // Existing children are removed first so the splash view becomes the container's only
            // child.
            container.removeAllViews();
            container.addView(splashAd.getView(container.getContext(), this));
        }
    }

    private void report(int event) {
        Caller caller = mGMAd;
        if (caller != null) {
            caller.call(event, null, Void.class);
        }
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8113) {
            showAd(valueSet.objectValue(8067, ViewGroup.class));
        } else if (type == 8109) {
            onDestroy();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8121) {
            return isReadyStatus();
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        // The callable runs on the calling thread, and its Object result is cast back to the
        // status type.
        return (MediationConstant.AdIsReadyStatus) new SplashReadyCallable(this).call();
    }

    @Override
    public boolean hasDestroyed() {
        return splashAd == null;
    }

    @Override
    public void onDestroy() {
        splashAd = null;
    }

    @Override
    public void onAdClicked() {
        report(1009);
    }

    @Override
    public void onAdShowStart() {
        report(1008);
    }

    @Override
    public void onAdShowEnd() {
        report(1014);
    }

    /**
     * Show errors are not forwarded to mGMAd.
     */
    @Override
    public void onAdShowError(int code, String msg) {
    }

    @Override
    public void onSkippedAd() {
        report(1014);
    }
}
