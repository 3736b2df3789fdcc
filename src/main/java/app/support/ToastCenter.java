/*
 * Static holder of the toast strategy, style and application; show forwards non-empty text to the
 * strategy once the strategy is set.
 */
package app.support;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.style.ToastStyle;

/**
 * Global toast set-up (done in App.initAdSdks) and the one place toasts are shown from.
 */
public final class ToastCenter {
    public static Application application;
    public static ToastStrategy strategy;
    public static ToastStyle style;

    private ToastCenter() {
    }

    /** Shows text; empty text is skipped, and before set-up the text is only logged. */
    public static void show(CharSequence text) {
        // TextUtils.isEmpty is true for null as well as for "", so both are dropped silently.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Until strategy is assigned, the text goes only to the warning log and no toast appears.
        if (strategy == null) {
            Log.w("ToastCenter", "toast before set-up: " + text);
            return;
        }
        strategy.show(text);
    }
}
