/*
 * Ties one loaded full-screen video to the mediation SDK in a fixed order. loadListener stores the
 * first non-null ad, prices the bridge and registers this object for events, and only then tells
 * the loader of success, so later show and ready checks find an ad. fullScreenVideoAd is the
 * shared state: it is set on load, read by showAd and isReadyStatus, and cleared by onDestroy.
 */
package ks.bridge;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * One Kuaishou full-screen video: its load listener (loadListener), its bridge to the mediation SDK
 * (8113 show, 8109 destroy, 8120 destroyed?, 8121 ready?) and its events to mGMAd: 1008 shown,
 * 1009 clicked, 1010 video complete, 1014 closed.
 */
public final class KsFullVideoBridge extends MediationBaseAdBridge implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KsFullVideoLoadHelper helper;
    public KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * Both failure paths report through helper.loader, so the helper passed to the constructor
     * must already hold its loader when results arrive.
     */
    public final KsLoadManager.FullScreenVideoAdListener loadListener = new KsLoadManager.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String msg) {
            helper.loader.notifyAdFailed(code, msg);
        }

        @Override
        public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
            KsFullScreenVideoAd loaded = null;
            // Takes the first non-null entry: for example, [null, adA, adB] yields adA and adB is
            // ignored.
            if (ads != null) {
                for (KsFullScreenVideoAd ad : ads) {
                    if (ad != null) {
                        loaded = ad;
                        break;
                    }
                }
            }
            // A null list, an empty list and a list of only nulls all end here as failure 80001.
            if (loaded == null) {
                helper.loader.notifyAdFailed(80001, "load成功，list为空");
                return;
            }
            // The ad is stored, priced and given this bridge as its listener before success is
            // announced, so anything reacting to notifyAdSuccess already sees an ad and a price.
            fullScreenVideoAd = loaded;
            setCpm(loaded.getECPM());
            loaded.setFullScreenVideoAdInteractionListener(KsFullVideoBridge.this);
            // Hands this bridge to mGMAd under key 8035 before the loader reports success.
            mGMAd.call(8128, MediationValueSetBuilder.create().add(8035, KsFullVideoBridge.this).build(), Void.class);
            helper.loader.notifyAdSuccess(mGMAd);
        }
    };

    public KsFullVideoBridge(KsFullVideoLoadHelper helper, MediationAdSlotValueSet slot, Bridge gmBridge) {
        super(slot, gmBridge);
        this.helper = helper;
    }

    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null) {
            // Sound is on exactly when isMuted() is false; with no ad held, the show request does
            // nothing.
            fullScreenVideoAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().videoSoundEnable(!isMuted()).build());
        }
    }

    private void report(int event) {
        // mGMAd is read once into a local and the event is skipped when it is null, so a late
        // event is dropped rather than throwing.
        Caller caller = mGMAd;
        if (caller != null) {
            caller.call(event, null, Void.class);
        }
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8113) {
            Activity activity = valueSet.objectValue(20033, Activity.class);
            // A missing Activity under key 20033 makes the show request a no-op; the call still
            // returns the default value.
            if (activity != null) {
                // During a client-bidding load the show is handed to AdExecutor, as for the other kinds.
                if (helper.loading && helper.loader.isClientBidding()) {
                    AdExecutor.execute(new ads.mediation.AdLoadShowTask(7, this, activity));
                } else {
                    showAd(activity);
                }
            }
        } else if (type == 8109) {
            onDestroy();
        } else if (type == 8120) {
            return hasDestroyed();
        } else if (type == 8121) {
            return isReadyStatus();
        }
        return MediationValueUtil.checkClassType(cls);
    }

    /** Ready while an ad is held that the SDK still says can be shown. */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public boolean hasDestroyed() {
        return fullScreenVideoAd == null;
    }

    @Override
    public void onDestroy() {
        // Detaching the listener first stops SDK callbacks from reporting for an ad the bridge no
        // longer holds. A second call finds null and does nothing.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
            fullScreenVideoAd = null;
        }
    }

    @Override
    public void onAdClicked() {
        report(1009);
    }

    @Override
    public void onPageDismiss() {
        report(1014);
    }

    /**
     * Playback errors and skips are not forwarded to mGMAd.
     */
    @Override
    public void onVideoPlayError(int code, int extra) {
    }

    @Override
    public void onVideoPlayEnd() {
        report(1010);
    }

    @Override
    public void onVideoPlayStart() {
        // The shown event is raised when the video starts, not when the page opens.
        report(1008);
    }

    @Override
    public void onSkippedVideo() {
    }
}
