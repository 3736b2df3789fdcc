/*
 * Drives one GDT splash from fetch to dismissal and receives its callbacks. start creates the
 * SplashAD and only fetches it. The wrapper does not exist until onADLoaded, so showAd and report
 * do nothing before then. showAd attaches a SplashHostState when the container lives in an
 * Activity. The click and dismiss callbacks then write into that state, so its watcher can read
 * the flags.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.msdk.adapter.MediationAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * One GDT splash request. start (SplashFetchRunnable action 0) fetches the ad; once loaded, a
 * SplashAdWrapper registers with a new SDK-side ad and the loader hears of success. showAd
 * (AdLoadShowTask kind 6) puts it into the host container and watches the host activity, so that coming
 * back from the ad's page after a click reports 1011. Events to mGMAd: 1008 exposed, 1009 clicked,
 * 1014 dismissed.
 */
public final class SplashAdRequest implements SplashADListener {
    public final MediationAdapterLoader loader;
    public final MediationAdSlotValueSet slotValueSet;
    /**
     * Set by start; onADLoaded reads its eCPM, and the wrapper copies the reference when it is
     * constructed.
     */
    public SplashAD splashAD;
    /**
     * Null until onADLoaded; showAd and report both check for null.
     */
    public SplashAdWrapper wrapper;

    public SplashAdRequest(MediationAdapterLoader loader, MediationAdSlotValueSet slotValueSet) {
        this.loader = loader;
        this.slotValueSet = slotValueSet;
    }

    /** Fetches the splash, waiting at most fetchDelay ms; with server bidding, the ad the bid won. */
    public void start(Context context, int fetchDelay, boolean serverBidding) {
        if (serverBidding) {
            // With server bidding, the loader's getAdm value is passed as a fifth argument;
            // otherwise the four-argument constructor is used.
            splashAD = new SplashAD(context, loader.getAdnId(), this, fetchDelay, loader.getAdm());
        } else {
            splashAD = new SplashAD(context, loader.getAdnId(), this, fetchDelay);
        }
        // Fetches without showing; display waits for showAd with a container.
        splashAD.fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
        if (splashAD == null || wrapper == null || container == null) {
            return;
        }
        // A container whose context is not an Activity, such as a wrapped context, gets no host
        // state, so its clicks are only reported, not tracked.
        if (container.getContext() instanceof Activity) {
            // There is no fallback activity here, and a new state replaces any earlier one on this
            // wrapper.
            wrapper.hostState = new SplashHostState((Activity) container.getContext(), null);
        }
        splashAD.showAd(container);
    }

    private void report(int event) {
        Caller caller = wrapper == null ? null : wrapper.mGMAd;
        if (caller != null) {
            caller.call(event, null, Void.class);
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // onADLoaded builds a new wrapper on each call; the wrapper copies splashAD, so start must
        // have run first.
        wrapper = new SplashAdWrapper(this, slotValueSet, loader.getGMBridge());
        wrapper.setCpm(splashAD.getECPM());
        wrapper.mGMAd.call(8128, MediationValueSetBuilder.create().add(8035, wrapper).build(), Void.class);
        loader.notifyAdSuccess(wrapper.mGMAd);
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adError != null) {
            loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            loader.notifyAdFailed(80001, "请求失败");
        }
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADExposure() {
        report(1008);
    }

    @Override
    public void onADClicked() {
        report(1009);
        SplashHostState holder = wrapper == null ? null : wrapper.hostState;
        // holder is null when showAd found no Activity; in that case the click is reported but no
        // pending record is made.
        if (holder != null) {
            // The ad's page opens now; when the host comes back, ActivityWatcher reports 1011.
            holder.clicked = true;
            holder.pending = new PendingSplashAd(new SplashAdRef(wrapper));
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADDismissed() {
        SplashHostState holder = wrapper == null ? null : wrapper.hostState;
        if (holder != null) {
            // Recorded even if report then drops 1014 because mGMAd is null.
            holder.dismissed = true;
        }
        report(1014);
    }
}
