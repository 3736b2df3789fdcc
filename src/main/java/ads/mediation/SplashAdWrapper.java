/*
 * Holds the SplashAD taken from its request at construction and answers the mediation SDK's calls
 * against it. Showing goes back to the request through AdLoadShowTask, because the request owns
 * the show path. Destroy clears both the ad and the host state: hasDestroyed becomes true, and win
 * and loss notices stop.
 */
package ads.mediation;

import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.splash.SplashAD;

/**
 * A loaded GDT splash as the mediation SDK sees it: 8113 shows it into the container under 8067
 * (AdLoadShowTask kind 6), 8121 asks ready, 8109 destroys, 8142/8144 win and loss notices.
 * hostState watches the host activity once shown.
 */
public final class SplashAdWrapper extends MediationBaseAdBridge {
    public final SplashAdRequest request;
    public SplashHostState hostState;
    /**
     * Copied from request.splashAD when the wrapper is built, so it stays tied to that fetch even
     * if the request later starts another.
     */
    public SplashAD adData;

    public SplashAdWrapper(SplashAdRequest request, MediationAdSlotValueSet slot, Bridge bridge) {
        super(slot, bridge);
        this.request = request;
        this.adData = request.splashAD;
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8113) {
            ViewGroup container = valueSet.objectValue(8067, ViewGroup.class);
            // A null container skips the show entirely; nothing is reported back.
            if (container != null) {
                new AdLoadShowTask(6, request, container).run();
            }
        } else if (type == 8121) {
            return isReadyStatus();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8109) {
            onDestroy();
        } else if (type == BiddingNotices.WIN && adData != null) {
            // The cpm is cast to int, dropping any fraction: 15.7 is sent as 15.
            adData.sendWinNotification((int) getCpm());
        } else if (type == BiddingNotices.LOSS && adData != null) {
            new LossNoticeTask(BiddingNotices.lossReason(valueSet), 9, this).run();
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return adData != null && adData.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public boolean hasDestroyed() {
        return adData == null;
    }

    @Override
    public void onDestroy() {
        adData = null;
        // Clearing hostState only drops this wrapper's reference to it.
        hostState = null;
    }
}
