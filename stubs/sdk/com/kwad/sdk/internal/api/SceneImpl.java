// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.internal.api;

/**
 * The scene an ad was requested for; adStyle is the ad kind (1 feed, 2 reward video, 3 full-screen
 * video, ...).
 */
public class SceneImpl {
    public int adStyle;

    public int getAdStyle() {
        return adStyle;
    }
}
