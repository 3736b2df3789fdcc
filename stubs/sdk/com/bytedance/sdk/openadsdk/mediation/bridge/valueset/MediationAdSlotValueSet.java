// Stand-in for the Pangle/CSJ mediation SDK (com.bytedance.sdk.openadsdk.mediation), which no registry serves.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import java.util.Map;

/**
 * The ad request as the mediation SDK hands it to an adapter.
 */
public interface MediationAdSlotValueSet {
    /** The ad network's own slot id. */
    String getADNId();

    int getAdCount();

    float getExpressWidth();

    Map<String, Object> getExtraObject();

    int getGdtMaxVideoDuration();

    int getGdtMinVideoDuration();

    Object getGdtVideoOption();

    Object getGdtNativeLogoParams();

    int getOrientation();

    String getUserId();

    boolean isExpress();

    boolean isMuted();
}
