/*
 * Static logging helpers for rewarded-video callbacks that write to Logcat under the tag RewardAd.
 * Both methods accept null input.
 */
package adinfo;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Logs what a rewarded video reports when its reward arrives: the mediation's shown eCPM and the
 * reward's extra info.
 */
public final class RewardAdLogger {
    private static final String TAG = "RewardAd";

    private RewardAdLogger() {
    }

    /** Logs the eCPM of the ad that was shown; a missing manager or eCPM logs that instead. */
    public static void logMediation(MediationBaseManager manager) {
        MediationAdEcpmInfo info = manager != null ? manager.getShowEcpm() : null;
        if (info == null) {
            Log.i(TAG, "no mediation eCPM info");
            return;
        }
        Log.i(TAG, "show eCPM: " + info.getEcpm());
    }

    /** Logs every key of the reward's extra info. */
    public static void logExtraInfo(Bundle extraInfo) {
        if (extraInfo == null) {
            return;
        }
        // Writes one log line per key, in the Bundle's own key order. Values are printed through
        // string concatenation, so a null value appears as "null".
        for (String key : extraInfo.keySet()) {
            Log.i(TAG, "extra " + key + " = " + extraInfo.get(key));
        }
    }
}
