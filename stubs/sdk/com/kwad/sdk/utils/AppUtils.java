// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device and SDK switches the ad views read.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Template (web card) rendering is on. */
    public static boolean isCardRenderEnabled() {
        return true;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
