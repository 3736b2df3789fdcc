// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.utils;

import android.text.TextUtils;

/**
 * Null-safe string helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
