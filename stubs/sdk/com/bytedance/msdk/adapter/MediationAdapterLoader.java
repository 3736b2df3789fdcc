// Stand-in for the Pangle/CSJ mediation SDK's adapter loader base, which no registry serves.
package com.bytedance.msdk.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationAd;
import com.bytedance.sdk.openadsdk.mediation.MediationAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of a network's loader: the SDK calls {@link #load}; the loader's realLoader hands the request to
 * the adapter code, which answers through notifyAdSuccess / notifyAdFailed. Each answer is passed to the
 * SDK once. No bidding: isServerBidding and isClientBidding are false.
 */
public abstract class MediationAdapterLoader {
    private MediationAdSlotValueSet slotValueSet;
    private MediationAdLoadCallback callback;
    private boolean answered;
    private final List<MediationAd> created = new ArrayList<>();

    /** Starts a load on the main looper, as the SDK does. */
    public final void load(Context context, MediationAdSlotValueSet slot, MediationAdLoadCallback callback) {
        this.slotValueSet = slot;
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(() -> realLoader(context, slot));
    }

    protected abstract void realLoader(Context context, MediationAdSlotValueSet slot);

    public String getAdnId() {
        return slotValueSet == null ? null : slotValueSet.getADNId();
    }

    public String getAdm() {
        return null;
    }

    public boolean isServerBidding() {
        return false;
    }

    public boolean isClientBidding() {
        return false;
    }

    /** A new SDK-side ad for the adapter to register its ad with. */
    public Bridge getGMBridge() {
        MediationAd ad = new MediationAd();
        created.add(ad);
        return ad;
    }

    public void notifyAdFailed(int code, String message) {
        if (answered) {
            return;
        }
        answered = true;
        callback.onFailed(code, message);
    }

    /** Success with the SDK-side ads the adapter registered its ads with. */
    public void notifyAdSuccess(List<Bridge> gmAds) {
        if (answered) {
            return;
        }
        answered = true;
        List<MediationAd> ads = new ArrayList<>();
        for (Bridge bridge : gmAds) {
            if (bridge instanceof MediationAd) {
                ads.add((MediationAd) bridge);
            }
        }
        callback.onLoaded(ads);
    }

    /** Success with one adapter ad; it is attached to the SDK-side ad it reports to. */
    public void notifyAdSuccess(Bridge adapterAd, MediationAdSlotValueSet slot) {
        if (answered) {
            return;
        }
        Bridge gm = adapterAd instanceof MediationBaseAdBridge ? ((MediationBaseAdBridge) adapterAd).mGMAd : null;
        MediationAd ad = gm instanceof MediationAd ? (MediationAd) gm : (MediationAd) getGMBridge();
        ad.attach(adapterAd);
        answered = true;
        callback.onLoaded(Collections.singletonList(ad));
    }

    /** Success with one adapter ad and the SDK-side ad it reports to. */
    public void notifyAdSuccess(Bridge adapterAd, Bridge gmAd) {
        if (answered) {
            return;
        }
        MediationAd ad = gmAd instanceof MediationAd ? (MediationAd) gmAd : (MediationAd) getGMBridge();
        ad.attach(adapterAd);
        answered = true;
        callback.onLoaded(Collections.singletonList(ad));
    }

    /** Success with the SDK-side ad the adapter already registered with (reward, full screen, interstitial). */
    public void notifyAdSuccess(Bridge gmAd) {
        notifyAdSuccess(Collections.singletonList(gmAd));
    }
}
