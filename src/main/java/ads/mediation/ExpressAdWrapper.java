/*
 * Wraps one GDT express view as a mediation ad. The constructor copies the view's eCPM into cpm,
 * attaches ExpressVideoListener for media events and registers with the bridge; after that, call
 * answers the SDK's requests by type. The view is the shared state: once onDestroy clears it,
 * hasDestroyed reports true, rendering and notices do nothing, and the view's entry in
 * NativeAdRequester.cache is gone.
 */
package ads.mediation;

import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * One loaded GDT express ad. Registers with its SDK-side ad (8128) when built. The SDK's register-views
 * call (8159) puts the ad's view into the host container and renders it; its events arrive through
 * ExpressAdListener. 8121 ready?, 8109 destroy, 8142/8144 win and loss notices.
 */
public final class ExpressAdWrapper extends MediationBaseAdBridge {
    public final String tag = "GdtExpress";
    public final GdtNativeLoader loader;
    public NativeExpressADView adData;

    public ExpressAdWrapper(GdtNativeLoader loader, Bridge bridge, NativeExpressADView adData, MediationAdSlotValueSet slot) {
        super(slot, bridge);
        this.loader = loader;
        this.adData = adData;
        setCpm(adData.getECPM());
        adData.setMediaListener(new ExpressVideoListener(this));
        bridge.call(8128, MediationValueSetBuilder.create().add(8035, this).build(), Void.class);
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8159) {
            ViewGroup container = valueSet.objectValue(8067, ViewGroup.class);
            // Nothing is added when the view has been destroyed or when no ViewGroup is stored
            // under key 8067.
            if (adData != null && container != null) {
                // Existing children are removed first, so the container ends up holding only this
                // ad view.
                container.removeAllViews();
                container.addView(adData);
                adData.render();
            }
        } else if (type == 8121) {
            // A new checker is made for every call; isReadyStatus below gives the same answer,
            // cast to AdIsReadyStatus.
            return new ExpressReadyChecker(this).call();
        } else if (type == 8120) {
            // 8120 returns hasDestroyed(), which becomes true once onDestroy has cleared the view.
            return hasDestroyed();
        } else if (type == 8109) {
            onDestroy();
        } else if (type == BiddingNotices.WIN) {
            if (adData != null) {
                // The cpm is truncated to int for the notice, so a cpm of 123.9 is sent as 123.
                adData.sendWinNotification((int) getCpm());
            }
        } else if (type == BiddingNotices.LOSS) {
            if (adData != null) {
                // Runs inline on the calling thread. Action 5 makes LossNoticeTask cast this
                // wrapper to ExpressAdWrapper.
                new LossNoticeTask(BiddingNotices.lossReason(valueSet), 5, this).run();
            }
        }
        // Every type that did not return earlier, whether handled or not, ends here with
        // checkClassType(cls).
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return (MediationConstant.AdIsReadyStatus) new ExpressReadyChecker(this).call();
    }

    @Override
    public boolean hasDestroyed() {
        return adData == null;
    }

    @Override
    public void onDestroy() {
        if (adData != null) {
            // The cache entry is removed before the view is destroyed, so later events for this
            // view no longer reach this wrapper. The null guard makes a second onDestroy do
            // nothing.
            NativeAdRequester.cache.remove(adData);
            adData.destroy();
            adData = null;
        }
    }
}
