/*
 * Wraps one native ad delivered by KsNativeAdLoadListener and answers the mediation SDK's numbered
 * calls. The view-binding request is posted to the main looper, destroy drops the ad reference,
 * and the destroyed query checks that same reference. The eCPM is copied into the bridge at
 * construction, so a price is set before any call arrives.
 */
package ks.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

/**
 * A Kuaishou self-rendered native ad loaded through AdLoadContext. The register-views call (8159)
 * binds it to the host's views on the main thread (RegisterViewsTask); clicks and shows reach mGMAd through
 * NativeAdInteractionListener.
 */
public final class KsFeedAdBridge extends MediationBaseAdBridge {
    public final AdLoadContext context;
    public KsNativeAd ksNativeAd;

    public KsFeedAdBridge(AdLoadContext context, KsNativeAd ksNativeAd, Bridge gmBridge, MediationAdSlotValueSet slotValueSet) {
        super(slotValueSet, gmBridge);
        this.context = context;
        this.ksNativeAd = ksNativeAd;
        // ksNativeAd is dereferenced at once, so a null ad throws here; KsNativeAdLoadListener
        // passes only non-null entries.
        setCpm(ksNativeAd.getECPM());
    }

    public void registerViews(Activity activity, ViewGroup container, List views, List clickViews, ValueSet viewBinder) {
        // After onDestroy the reference is null and binding is skipped.
        if (ksNativeAd != null) {
            ksNativeAd.registerViewForInteraction(activity, container, clickViews, new NativeAdInteractionListener(this));
        }
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8159) {
            // Posting to the main looper runs registration on the UI thread whatever thread call
            // came in on. Kind 1 makes RegisterViewsTask cast the target back to KsFeedAdBridge.
            new Handler(Looper.getMainLooper()).post(new RegisterViewsTask(this, valueSet.objectValue(20033, Activity.class),
                    valueSet.objectValue(8067, ViewGroup.class), valueSet.objectValue(8068, List.class),
                    valueSet.objectValue(8069, List.class), valueSet.objectValue(8070, Bridge.class), 1));
        } else if (type == 8109) {
            onDestroy();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8121) {
            return isReadyStatus();
        }
        // Unknown types, and 8159 and 8109 once their work is done, fall through to
        // MediationValueUtil's default value for the requested class.
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public boolean hasDestroyed() {
        return ksNativeAd == null;
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped, which makes hasDestroyed true and registerViews a no-op.
        ksNativeAd = null;
    }
}
