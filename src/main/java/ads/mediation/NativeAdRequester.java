/*
 * Builds and starts one native ad request for a loader. It creates an express ad when the slot
 * asks for express and a unified ad otherwise. Both kinds take an ad id, optional video duration
 * limits and the slot's ad count, and in server bidding mode the loader's ad markup is passed
 * along too. Results go to the two listener fields, which are each created with this requester.
 */
package ads.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.HashMap;

/**
 * 信息流广告请求
 */
public final class NativeAdRequester {

    public static final HashMap cache = new HashMap<>();

    public final GdtNativeAdLoadListener unifiedListener = new GdtNativeAdLoadListener(this);

    public final ExpressAdListener expressListener = new ExpressAdListener(this);

    public final GdtNativeLoader loader;

    /**
     * Set at the start of every loadAd call, so it holds the most recent slot even while an
     * earlier request is still pending.
     */
    public MediationAdSlotValueSet slotValueSet;

    public boolean loading;

    public NativeAdRequester(GdtNativeLoader adLoader) {
        this.loader = adLoader;
    }

    public void loadAd(Context context, final MediationAdSlotValueSet adSlotValueSet) {
        slotValueSet = adSlotValueSet;

        if (adSlotValueSet.isExpress()) {
            NativeExpressAD expressAD;
            Context appCtx = context.getApplicationContext();
            if (loader.isServerBidding()) {
                // The slot's width replaces the first size argument only when it is positive,
                // truncated to int. For example, 320.7 becomes 320, while a width of 0 keeps -1.
                // The second argument stays -2 either way.
                ADSize adSize = new ADSize(-1, -2);
                if (adSlotValueSet.getExpressWidth() > 0) {
                    adSize = new ADSize((int) adSlotValueSet.getExpressWidth(), -2);
                }
                // With server bidding the loader's markup is the extra fifth argument. Otherwise
                // the same size and id are passed without it.
                expressAD = new NativeExpressAD(appCtx, adSize, adSlotValueSet.getADNId(), expressListener, loader.getAdm());
            } else {
                ADSize adSize = new ADSize(-1, -2);
                if (adSlotValueSet.getExpressWidth() > 0) {
                    adSize = new ADSize((int) adSlotValueSet.getExpressWidth(), -2);
                }
                expressAD = new NativeExpressAD(appCtx, adSize, adSlotValueSet.getADNId(), expressListener);
            }

            int videoMaxDuration = adSlotValueSet.getGdtMaxVideoDuration();
            int videoMinDuration = adSlotValueSet.getGdtMinVideoDuration();
            // Limits of zero or below are not set, so the SDK's own values stay in place.
            if (videoMinDuration > 0) {
                expressAD.setMinVideoDuration(videoMinDuration);
            }
            if (videoMaxDuration > 0) {
                expressAD.setMaxVideoDuration(videoMaxDuration);
            }

            VideoOption videoOption;
            // Anything that is not a VideoOption, null included, falls back to a default built
            // option.
            if (adSlotValueSet.getGdtVideoOption() instanceof VideoOption) {
                videoOption = (VideoOption) adSlotValueSet.getGdtVideoOption();
            } else {
                videoOption = new VideoOption.Builder().build();
            }
            expressAD.setVideoOption(videoOption);

            expressAD.loadAD(adSlotValueSet.getAdCount());

        } else {
            NativeUnifiedAD unifiedAD;
            Context appCtx = context.getApplicationContext();
            if (loader.isServerBidding()) {
                // Unlike the express path, the id comes from the loader rather than the slot, and
                // no size or video option is set.
                unifiedAD = new NativeUnifiedAD(appCtx, loader.getAdnId(), unifiedListener, loader.getAdm());
            } else {
                unifiedAD = new NativeUnifiedAD(appCtx, loader.getAdnId(), unifiedListener);
            }

            int videoMaxDuration = adSlotValueSet.getGdtMaxVideoDuration();
            int videoMinDuration = adSlotValueSet.getGdtMinVideoDuration();
            if (videoMinDuration > 0) {
                unifiedAD.setMinVideoDuration(videoMinDuration);
            }
            if (videoMaxDuration > 0) {
                unifiedAD.setMaxVideoDuration(videoMaxDuration);
            }

            unifiedAD.loadData(adSlotValueSet.getAdCount());
        }
    }


}
