/*
 * Receives the result of a GDT self-rendered native request started by a NativeAdRequester and
 * reports it to that requester's loader. Each non-null ad gets a fresh SDK bridge and a
 * NativeAdWrapper, whose constructor sets itself as the ad's event listener and registers with the
 * bridge. All the bridges are collected and passed to notifyAdSuccess in one call, while errors
 * and empty results go to notifyAdFailed.
 */
package ads.mediation;

import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond owner. Each callback reads the requester's loader, slot and loading flag
 * at the moment it fires.
 */
public final class GdtNativeAdLoadListener implements NativeADUnifiedListener
{
    public GdtNativeAdLoadListener(NativeAdRequester nativeAdRequester) {
        this.owner = nativeAdRequester;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> adList) {
        // A null or empty list is reported as failure 80001, not as success with no ads.
        if (adList != null && adList.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (NativeUnifiedADData nativeUnifiedADData : adList) {
                // Null entries are skipped. If every entry is null, success is reported with an
                // empty list.
                if (nativeUnifiedADData != null) {
                    Bridge bridge = owner.loader.getGMBridge();
                    // A new default VideoOption is built for every ad, so ads never share an
                    // option object.
                    VideoOption videoOption = new VideoOption.Builder().build();
                    FrameLayout.LayoutParams layoutParams = null;
                    if (owner.slotValueSet != null) {
                        // Slot settings apply only when they have the expected type. Otherwise the
                        // logo gets null layout params and the video uses a default option.
                        Object gdtNativeLogoParams = owner.slotValueSet.getGdtNativeLogoParams();
                        if (gdtNativeLogoParams instanceof FrameLayout.LayoutParams){
                            layoutParams = (FrameLayout.LayoutParams) gdtNativeLogoParams;
                        }

                        if (owner.slotValueSet.getGdtVideoOption() instanceof VideoOption)
                            videoOption = (VideoOption) owner.slotValueSet.getGdtVideoOption();
                    }
                    // The result is not kept here. The wrapper's constructor hands the wrapper to
                    // the ad as its listener and to the bridge as its registered ad.
                    new NativeAdWrapper(owner.loader, bridge, nativeUnifiedADData, layoutParams, videoOption, owner.loading);
                    arrayList.add(bridge);
                }
            }
            owner.loader.notifyAdSuccess(arrayList);
        } else {
            owner.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        // A null error is still reported, as code 80001.
        if (adError != null) {
            owner.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            owner.loader.notifyAdFailed(80001, "请求失败");
        }
    }

    public final NativeAdRequester owner;
}
