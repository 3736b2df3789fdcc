// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.core.log;

import android.util.Log;

/**
 * The SDK's logger: printStackTraceOnly logs a caught exception without rethrowing it.
 */
public final class SdkLogger {
    private SdkLogger() {
    }

    public static void printStackTraceOnly(Throwable throwable) {
        Log.w("KsAdSDK", Log.getStackTraceString(throwable));
    }
}
