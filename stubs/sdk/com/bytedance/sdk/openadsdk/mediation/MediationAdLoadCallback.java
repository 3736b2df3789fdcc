// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation;

import java.util.List;

/**
 * How an adapter's load ends, as the SDK hears it.
 */
public interface MediationAdLoadCallback {
    void onLoaded(List<MediationAd> ads);

    void onFailed(int code, String message);
}
