/*
 * Wraps one loaded GDT native data object for the mediation SDK. The constructor copies the eCPM
 * into the cpm and attaches the event listener, so events can flow as soon as the wrapper exists.
 * The data field is the shared state: binding, the ready check and the win notice act only while
 * it is non-null, and destroy clears it.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * The single GDT native ad of a NativeAdLoadState load. The SDK binds it with 8159; exposure and click
 * reach mGMAd through NativeAdEventListener. 8121 ready?, 8109 destroy, 8142/8144 win and loss notices.
 */
public final class SingleNativeAdWrapper extends MediationBaseAdBridge {
    public final String tag = "GdtNativeAd";
    public final NativeAdLoadState owner;
    public NativeUnifiedADData data;

    /**
     * data must be non-null, since the constructor calls it at once; SingleNativeAdLoadListener
     * only ever passes non-null entries.
     */
    public SingleNativeAdWrapper(NativeAdLoadState owner, NativeUnifiedADData data, MediationAdSlotValueSet slot, Bridge bridge) {
        super(slot, bridge);
        this.owner = owner;
        this.data = data;
        setCpm(data.getECPM());
        data.setNativeAdEventListener(new NativeAdEventListener(this));
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8159) {
            Activity activity = valueSet.objectValue(20033, Activity.class);
            ViewGroup container = valueSet.objectValue(8067, ViewGroup.class);
            List<View> clickViews = valueSet.objectValue(8069, List.class);
            if (data != null && container != null) {
                // Falls back to the container's own context when no Activity is given. A missing
                // container or cleared data skips the bind. clickViews is passed to GDT unchecked.
                data.bindAdToView(activity != null ? activity : container.getContext(), container, null, clickViews);
            }
        } else if (type == 8121) {
            return isReadyStatus();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8109) {
            onDestroy();
        } else if (type == BiddingNotices.WIN) {
            // Not gated on data here, unlike the other wrappers; the runnable checks data itself,
            // so a win after destroy does nothing.
            new SingleNativeAdActionRunnable(this, 1).run();
        } else if (type == BiddingNotices.LOSS) {
            new LossNoticeTask(BiddingNotices.lossReason(valueSet), 4, this).run();
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return data != null && data.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public boolean hasDestroyed() {
        return data == null;
    }

    @Override
    public void onDestroy() {
        // Order matters: the runnable reads owner.data, so it must run before data is cleared, or
        // the GDT data would never be destroyed.
        new SingleNativeAdActionRunnable(this, 0).run();
        data = null;
    }
}
