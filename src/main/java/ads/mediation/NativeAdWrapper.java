/*
 * Adapts one GDT self-rendered native ad to the mediation bridge. The constructor copies the ad's
 * eCPM into cpm, becomes the ad's event listener and registers with the bridge; after that, call
 * handles the SDK's requests by type. adData is final and is read by binding, readiness and
 * destroy checks, so hasDestroyed depends on adData.isValid() rather than on a cleared field. Most
 * actions go to NativeAdActionTask with a numeric code and run inline, and loss notices go to
 * LossNoticeTask action 0.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * One loaded GDT self-rendered native ad. Registers with its SDK-side ad (8128) when built. The SDK
 * binds it to the host's views with 8159; exposure and click go to mGMAd as 1008 and 1009. Other calls:
 * 8121 ready?, 8109 destroy, 8160/8161 pause/resume app download, 8162 dislike, 8163 resume,
 * 8164 pause video, 8142 win and 8144 loss notices.
 */
public final class NativeAdWrapper extends MediationBaseAdBridge implements NativeADEventListener {
    public final GdtNativeLoader loader;
    public final NativeUnifiedADData adData;
    /**
     * logoParams may be null and is then passed unchanged to bindAdToView.
     */
    public final FrameLayout.LayoutParams logoParams;
    public final VideoOption videoOption;
    public final boolean loading;

    public NativeAdWrapper(GdtNativeLoader loader, Bridge bridge, NativeUnifiedADData adData, FrameLayout.LayoutParams logoParams,
                           VideoOption videoOption, boolean loading) {
        // A null slot is passed to the base class, unlike the interstitial and express wrappers.
        super(null, bridge);
        this.loader = loader;
        this.adData = adData;
        this.logoParams = logoParams;
        this.videoOption = videoOption;
        this.loading = loading;
        setCpm(adData.getECPM());
        adData.setNativeAdEventListener(this);
        bridge.call(8128, MediationValueSetBuilder.create().add(8035, this).build(), Void.class);
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        switch (type) {
            case 8159: {
                // When no Activity is stored under key 20033, binding uses the container's own
                // context. With no container at all, 8159 does nothing.
                Activity activity = valueSet.objectValue(20033, Activity.class);
                ViewGroup container = valueSet.objectValue(8067, ViewGroup.class);
                // The click views are passed on exactly as read, including null.
                List<View> clickViews = valueSet.objectValue(8069, List.class);
                if (container != null) {
                    adData.bindAdToView(activity != null ? activity : container.getContext(), container, logoParams, clickViews);
                }
                break;
            }
            case 8121:
                return new NativeReadyChecker(this).call();
            case 8120:
                return hasDestroyed();
            case 8109:
                onDestroy();
                break;
            case 8160:
                // SDK types map to NativeAdActionTask codes: 8160 to 0, 8161 to 1, 8162 to 3, 8163
                // to 4, 8164 to 5, and the win notice to 2; onDestroy uses 6.
                new NativeAdActionTask(this, 0).run();
                break;
            case 8161:
                new NativeAdActionTask(this, 1).run();
                break;
            case 8162:
                new NativeAdActionTask(this, 3).run();
                break;
            case 8163:
                new NativeAdActionTask(this, 4).run();
                break;
            case 8164:
                new NativeAdActionTask(this, 5).run();
                break;
            case BiddingNotices.WIN:
                // There is no null guard here, unlike in the other wrappers. The constructor
                // already calls adData.getECPM(), so adData cannot be null by this point.
                new NativeAdActionTask(this, 2).run();
                break;
            case BiddingNotices.LOSS:
                // Runs inline, with reason 0 when the notice carries none.
                new LossNoticeTask(BiddingNotices.lossReason(valueSet), 0, this).run();
                break;
            default:
                break;
        }
        // Types that returned earlier skip this; all others, handled or not, return
        // checkClassType(cls).
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return (MediationConstant.AdIsReadyStatus) new NativeReadyChecker(this).call();
    }

    @Override
    public boolean hasDestroyed() {
        // Destroyed means the ad reports itself invalid. onDestroy never clears adData, so this
        // depends only on the ad's own state.
        return !adData.isValid();
    }

    @Override
    public void onDestroy() {
        new NativeAdActionTask(this, 6).run();
    }

    private void report(int event) {
        Caller caller = mGMAd;
        // A null mGMAd drops the event silently.
        if (caller != null) {
            caller.call(event, null, Void.class);
        }
    }

    @Override
    public void onADExposed() {
        report(1008);
    }

    @Override
    public void onADClicked() {
        report(1009);
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADStatusChanged() {
    }
}
