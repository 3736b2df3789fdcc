// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves.
package com.kwad.sdk.api;

import android.content.Context;

/**
 * SDK entry point: init keeps the config and reports success to its init callback.
 */
public final class KsAdSDK {
    private static SdkConfig config;
    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        // Init always reports success and returns true here, and onFail is never called; the
        // Kuaishou SDK can report a failed init through onFail.
        if (sdkConfig.initCallback != null) {
            sdkConfig.initCallback.onSuccess();
        }
        return true;
    }

    /** Null until init has run, as the callers' requireNonNull expects. */
    public static KsLoadManager getLoadManager() {
        return config == null ? null : loadManager;
    }
}
