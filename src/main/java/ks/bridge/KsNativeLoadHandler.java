/*
 * Checks the slot before loading: the ADN id must parse as a long and the Kuaishou load manager
 * must exist, and each failure is reported as 80001 and ends the call. The anonymous listener
 * captures loader, slot and gmBridge, so the result goes to the same loader that started the load.
 */
package ks.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Loads Kuaishou self-rendered native ads as KsNativeAdBridge (with video and download events). The
 * first non-null ad of the answer is reported; an empty answer is failure 80001.
 */
public final class KsNativeLoadHandler {
    public void loadAd(Context context, MediationAdSlotValueSet slot, KsNativeLoader loader) {
        long posId;
        try {
            // Any parse exception, including one from a null or non-numeric id, becomes failure
            // 80001: for example, "12345" loads and "12a" fails.
            posId = Long.valueOf(slot.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (manager == null) {
            loader.notifyAdFailed(80001, "ks sdk not initialised");
            return;
        }
        Bridge gmBridge = loader.getGMBridge();
        MediationApiLog.i("TMe", "ks_KsNativeLoader loadNativeAd");
        manager.loadNativeAd(new KsScene.Builder(posId).build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                loader.notifyAdFailed(code, msg);
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> ads) {
                if (ads != null) {
                    // Returns on the first non-null ad, so only that ad is reported; null, empty
                    // and all-null lists fall through to 80001.
                    for (KsNativeAd ad : ads) {
                        if (ad != null) {
                            loader.notifyAdSuccess(new KsNativeAdBridge(ad, gmBridge, slot), slot);
                            return;
                        }
                    }
                }
                loader.notifyAdFailed(80001, "load成功，list为空");
            }
        });
    }
}
