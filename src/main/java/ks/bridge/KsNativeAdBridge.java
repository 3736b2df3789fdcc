/*
 * Wraps a native ad from KsNativeLoadHandler and routes the mediation SDK's numbered calls. View
 * binding is posted to the main looper. Size and URL queries are answered synchronously through
 * KsVideoInfoCallable, and 8173 returns a KsVideoBridge built on the current ad. The constructor
 * attaches video and download listeners that call the notify methods, which forward each event to
 * mGMAd with its values under numeric keys. onDestroy detaches both listeners and drops the ad,
 * after which sizes read 0 and the URL reads as an empty string.
 */
package ks.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

/**
 * A Kuaishou self-rendered native ad with its video and app-download events. The register-views call
 * (8159) binds it on the main thread (RegisterViewsTask); events go to mGMAd: 1008 shown, 1009 clicked,
 * 1031 video start, 1010 video complete, 1032 video error (code 8014, message 8015), 1040 to 1046
 * download idle, started, progress, finished, failed, installed, paused. Video size and URL are asked
 * with 8170, 8171 and 8172; 8173 gives the bridge through which the host reports its own playback.
 */
public final class KsNativeAdBridge extends MediationBaseAdBridge {
    public KsNativeAd ksNativeAd;

    public KsNativeAdBridge(KsNativeAd ksNativeAd, Bridge gmBridge, MediationAdSlotValueSet slotValueSet) {
        super(slotValueSet, gmBridge);
        this.ksNativeAd = ksNativeAd;
        // getECPM is called at construction, so a null ad throws here; KsNativeLoadHandler passes
        // only non-null ads.
        setCpm(ksNativeAd.getECPM());
        // Both listeners hold this bridge and call the notify methods below; onDestroy removes
        // them again.
        ksNativeAd.setVideoPlayListener(new KsNativeVideoListener(this));
        ksNativeAd.setDownloadListener(new KsApkDownloadAdapter(this));
    }

    /** The host plays the video itself when the ad has one it can fetch. */
    public boolean isUseCustomVideo() {
        // False after onDestroy or when the ad gives no video URL. KsVideoInfoCallable uses this
        // to choose between the URL and an empty string.
        return ksNativeAd != null && ksNativeAd.getVideoUrl() != null;
    }

    public void registerViews(Activity activity, ViewGroup container, List views, List clickViews, ValueSet viewBinder) {
        // Binds the ad to the container, with clickViews as its clickable views and a new
        // KsNativeInteractionListener; a destroyed bridge skips this.
        if (ksNativeAd != null) {
            ksNativeAd.registerViewForInteraction(activity, container, clickViews, new KsNativeInteractionListener(this));
        }
    }

    private void report(int event, ValueSet values) {
        // mGMAd is read into a local and null-checked, so an event with no mGMAd set is dropped;
        // values is null for events without data.
        Caller caller = mGMAd;
        if (caller != null) {
            caller.call(event, values, Void.class);
        }
    }

    public void notifyOnClickAd() {
        report(1009, null);
    }

    public void notifyOnShowAd() {
        report(1008, null);
    }

    public void notifyOnVideoStart() {
        report(1031, null);
    }

    public void notifyOnVideoComplete() {
        report(1010, null);
    }

    public void notifyOnVideoError(int code, String message) {
        report(1032, MediationValueSetBuilder.create().add(8014, code).add(8015, message).build());
    }

    public void notifyOnIdle() {
        report(1040, null);
    }

    public void notifyOnDownloadStarted() {
        report(1041, null);
    }

    public void notifyOnProgressUpdate(long total, long current, int percent, int status) {
        // Progress keys: 8016 total, 8017 current, 8018 percent, 8019 status. The finished,
        // failed, installed and paused events reuse 8016 and 8017, plus 8020 for the file name and
        // 8021 for the app name.
        report(1042, MediationValueSetBuilder.create().add(8016, total).add(8017, current).add(8018, percent).add(8019, status).build());
    }

    public void notifyOnDownloadFinished(long total, String fileName, String appName) {
        report(1043, MediationValueSetBuilder.create().add(8016, total).add(8020, fileName).add(8021, appName).build());
    }

    public void notifyOnDownloadFailed(long total, long current, String fileName, String appName) {
        report(1044, MediationValueSetBuilder.create().add(8016, total).add(8017, current).add(8020, fileName).add(8021, appName).build());
    }

    public void notifyOnInstalled(String fileName, String appName) {
        report(1045, MediationValueSetBuilder.create().add(8020, fileName).add(8021, appName).build());
    }

    public void notifyOnDownloadPause(long total, long current, String fileName, String appName) {
        report(1046, MediationValueSetBuilder.create().add(8016, total).add(8017, current).add(8020, fileName).add(8021, appName).build());
    }

    @Override
    public Object call(int type, ValueSet valueSet, Class cls) {
        if (type == 8159) {
            // The values under keys 20033, 8067, 8068, 8069 and 8070 are read now, on the calling
            // thread, but bound only when the main thread runs the task. Kind 0 makes
            // RegisterViewsTask cast back to KsNativeAdBridge.
            new Handler(Looper.getMainLooper()).post(new RegisterViewsTask(this, valueSet.objectValue(20033, Activity.class),
                    valueSet.objectValue(8067, ViewGroup.class), valueSet.objectValue(8068, List.class),
                    valueSet.objectValue(8069, List.class), valueSet.objectValue(8070, Bridge.class), 0));
        } else if (type == 8170) {
            // Each query runs a new callable inline on the calling thread: 0 gives the width, 1
            // the height and 2 the URL.
            return new KsVideoInfoCallable(this, 0).call();
        } else if (type == 8171) {
            return new KsVideoInfoCallable(this, 1).call();
        } else if (type == 8172) {
            return new KsVideoInfoCallable(this, 2).call();
        } else if (type == 8173) {
            // A new KsVideoBridge is built on each request around the current ad reference, which
            // is null after onDestroy.
            return new KsVideoBridge(ksNativeAd);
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
    public boolean hasDestroyed() {
        return ksNativeAd == null;
    }

    @Override
    public void onDestroy() {
        // Listeners are cleared before the reference is dropped, so SDK callbacks stop reaching
        // this bridge; a repeated call finds null and does nothing.
        if (ksNativeAd != null) {
            ksNativeAd.setVideoPlayListener(null);
            ksNativeAd.setDownloadListener(null);
            ksNativeAd = null;
        }
    }
}
