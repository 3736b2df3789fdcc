// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.List;

/**
 * The mediation SDK's side of one ad loaded by an adapter (the adapter's mGMAd). The adapter registers
 * its own ad bridge with call 8128 (the bridge under key 8035) and reports events: 1008 shown,
 * 1009 clicked, 1010 video complete, 1011 back from the ad's page, 1014 closed or disliked,
 * 1017 reward verified. The SDK drives the adapter's bridge: 8113 show (activity under 20033),
 * 8121 ready status, 8109 destroy, 8159 register views (20033 activity, 8067 container, 8068 views,
 * 8069 click views).
 */
public final class MediationAd implements Bridge {
    /** Events of the ad, as the SDK passes them to the app's listener of the ad. */
    public interface Listener {
        void onEvent(int event);
    }

    private Bridge adapterAd;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The adapter's ad bridge, or null until it registered. */
    public Bridge adapterAd() {
        return adapterAd;
    }

    public void attach(Bridge ad) {
        this.adapterAd = ad;
    }

    @Override
    public Object call(int id, ValueSet values, Class type) {
        if (id == 8128) {
            Bridge ad = values == null ? null : values.objectValue(8035, Bridge.class);
            if (ad != null) {
                adapterAd = ad;
            }
        } else if (listener != null) {
            listener.onEvent(id);
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    public boolean isReady() {
        return adapterAd != null
                && adapterAd.call(8121, null, MediationConstant.AdIsReadyStatus.class) == MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void show(Activity activity) {
        if (adapterAd != null) {
            adapterAd.call(8113, MediationValueSetBuilder.create().add(20033, activity).build(), Void.class);
        }
    }

    public void registerViews(Activity activity, ViewGroup container, List<View> views, List<View> clickViews) {
        if (adapterAd != null) {
            adapterAd.call(8159, MediationValueSetBuilder.create().add(20033, activity).add(8067, container)
                    .add(8068, views).add(8069, clickViews).build(), Void.class);
        }
    }

    public void destroy() {
        if (adapterAd != null) {
            adapterAd.call(8109, null, Void.class);
        }
    }
}
