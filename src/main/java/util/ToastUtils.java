/*
 * A static pass-through to ToastCenter.show; the private constructor prevents instances.
 */
package util;

import app.support.ToastCenter;

/**
 * Shows a short toast (through ToastCenter, set up in App.initAdSdks).
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        ToastCenter.show(text);
    }
}
