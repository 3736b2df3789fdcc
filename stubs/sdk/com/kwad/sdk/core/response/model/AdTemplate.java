// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad response: its ads (the first one is the shown ad), the ad style and the scene it was loaded for.
 */
public class AdTemplate {
    public int adStyle;
    public SceneImpl mAdScene;
    public List<AdInfo> adInfoList = new ArrayList<>();
    /** Set when the server turns interactive components off for this response. */
    public boolean interactionExcluded;
}
