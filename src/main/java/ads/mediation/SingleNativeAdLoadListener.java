/*
 * Turns a GDT native load result for a NativeAdLoadState into a loader notice. On success, the
 * notice carries a new SingleNativeAdWrapper built from the state's slot value set and bridge. On
 * failure, it carries a code and a message.
 */
package ads.mediation;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class SingleNativeAdLoadListener implements NativeADUnifiedListener {

    /**
     * Supplies the loader, slot value set and bridge; the listener keeps no state of its own, so
     * it can serve only the load that owns this state.
     */
    public final NativeAdLoadState owner;

    public SingleNativeAdLoadListener(NativeAdLoadState state) {
        this.owner = state;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
        // Only the first non-null entry is wrapped and reported. A list holding nothing but nulls
        // reports neither success nor failure.
        if (nativeUnifiedADData != null && nativeUnifiedADData.size() > 0) {
            for (NativeUnifiedADData data : nativeUnifiedADData) {
                if (data == null) continue;
                owner.loader.notifyAdSuccess(
                        new SingleNativeAdWrapper(owner, data, owner.slotValueSet, owner.bridge),
                        owner.bridge
                );
                // Returning here ends the loop after one success, so any later entries in the list
                // are not used.
                return;
            }
        } else {
            // A null list and an empty list are handled alike: both fail with code 80001.
            owner.loader.notifyAdFailed(80001, "load list is empty");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // A null error still reports a failure, with a fixed code, so the caller always gets an
        // answer.
        if (adError != null) {
            owner.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            owner.loader.notifyAdFailed(80001, "error is null");
        }
    }
}
