// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Reads a response's shown ad (the first of its list).
 */
public final class AdInfoHelper {
    private AdInfoHelper() {
    }

    public static boolean hasAdInfo(AdTemplate adTemplate) {
        return adTemplate.adInfoList != null && !adTemplate.adInfoList.isEmpty();
    }

    /** The first ad; a response without ads gives a new, empty one. */
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return hasAdInfo(adTemplate) ? adTemplate.adInfoList.get(0) : new AdInfo();
    }

    public static boolean isInteractionExcluded(AdTemplate adTemplate) {
        return adTemplate.interactionExcluded;
    }
}
