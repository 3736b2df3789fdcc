/*
 * Runs one deferred ad-load call chosen by an integer kind, then reports the finished task to a
 * per-network log. Both constructors fill the same four fields, and run() casts them back
 * according to kind: target to the loader type for that branch, value to the slot settings and
 * payload to the Android context. In each branch the load call comes first and the completion
 * report second, passing this class's name. Branches differ in whether the loader receives a
 * context and whether the application context replaces the one supplied.
 */
package ads.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;


import ks.bridge.AdLoadContext;
import ks.bridge.KsFullVideoLoadHelper;
import ks.bridge.KsInterstitialLoadHelper;
import ks.bridge.KsNativeAdHelper;
import ks.bridge.KsRewardVideoHelper;
import ks.bridge.KsLoadTaskLog;
import ks.bridge.RewardAdRequest;

/**
 * Runs one of the adapters' load tasks, selected by {@code kind}: 0 to 2 GDT (NativeAdLoadState,
 * RewardVideoRequestHelper, NativeAdRequester), 3 to 8 Kuaishou (AdLoadContext, KsRewardVideoHelper,
 * KsFullVideoLoadHelper, KsInterstitialLoadHelper, RewardAdRequest, KsNativeAdHelper).
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(); only 0 to 8 do any work.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the chosen kind's branch casts to, or run() throws
     * ClassCastException before any load starts.
     */
    public final Object target;
    /**
     * Every branch casts this to MediationAdSlotValueSet.
     */
    public final Object value;
    /**
     * Every branch casts this to Context; in branches that call getApplicationContext a null value
     * throws NullPointerException before the load.
     */
    public final Object payload;

    /**
     * Arguments arrive as kind, target, value, payload, matching the field order.
     */
    public DispatchTask(int kind, Object target, Object value, Object payload) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    /**
     * Takes its arguments in a different order from the other constructor, but still stores the
     * context in payload and the slot settings in value, so run() reads both layouts the same way.
     */
    public DispatchTask(Object adapter, Context context, MediationAdSlotValueSet valueSet, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.payload = context;
        this.value = valueSet;
    }

    @Override
    public final void run() {
        // Because the log call follows the load in every branch, a load that throws skips the
        // completion report.
        switch (kind) {
            case 0:
                NativeAdLoadState loadState = (NativeAdLoadState) this.target;
                MediationAdSlotValueSet slotValueSet = (MediationAdSlotValueSet) this.value;
                Context context = (Context) this.payload;
                // The context is passed through unchanged here and in case 2, whereas cases 1, 3
                // and 4 switch to the application context for both the load and the log.
                loadState.load(slotValueSet, context);
                GdtLoadTaskLog.onTaskDone(context, DispatchTask.class.getName());
                break;
            case 1:
                RewardVideoRequestHelper helper = (RewardVideoRequestHelper) this.target;
                context = (Context) this.payload;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                helper.loadAd(context.getApplicationContext(), slotValueSet);
                GdtLoadTaskLog.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 2:
                NativeAdRequester requester = (NativeAdRequester) this.target;
                context = (Context) this.payload;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                requester.loadAd(context, slotValueSet);
                GdtLoadTaskLog.onTaskDone(context, DispatchTask.class.getName());
                break;
            case 3:
                AdLoadContext loadContext = (AdLoadContext) this.target;
                context = (Context) this.payload;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                loadContext.loadAd(context.getApplicationContext(), slotValueSet);
                KsLoadTaskLog.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 4:
                KsRewardVideoHelper videoHelper = (KsRewardVideoHelper) this.target;
                context = (Context) this.payload;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                videoHelper.loadAd(context.getApplicationContext(), slotValueSet);
                KsLoadTaskLog.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 5:
                KsFullVideoLoadHelper fullVideoHelper = (KsFullVideoLoadHelper) this.target;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                context = (Context) this.payload;
                // Cases 5 to 8 give the loader only the slot settings; the context serves just the
                // completion report, passed as given in 5 and 6 but as the application context in
                // 7 and 8.
                fullVideoHelper.loadAd(slotValueSet);
                KsLoadTaskLog.onTaskDone(context, DispatchTask.class.getName());
                break;
            case 6:
                KsInterstitialLoadHelper interstitialHelper = (KsInterstitialLoadHelper) this.target;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                context = (Context) this.payload;
                interstitialHelper.loadAd(slotValueSet);
                KsLoadTaskLog.onTaskDone(context, DispatchTask.class.getName());
                break;
            case 7:
                RewardAdRequest rewardRequest = (RewardAdRequest) this.target;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                context = (Context) this.payload;
                rewardRequest.loadRewardAd(slotValueSet);
                KsLoadTaskLog.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 8:
                KsNativeAdHelper nativeHelper = (KsNativeAdHelper) this.target;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                context = (Context) this.payload;
                nativeHelper.loadAd(slotValueSet);
                KsLoadTaskLog.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            default:
                // Kinds outside 0 to 8 name no task and do nothing.
                break;
        }
    }
}
