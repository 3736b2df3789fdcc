/*
 * Shows short toasts. It moves to the main thread when needed and picks the context to show them
 * from.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a toast on the main thread, from the foreground activity when there is one, styled by
 * ToastCenter.style.
 */
public final class ToastStrategy {
    public Application application;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void show(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts the same call to the main looper; there it passes this check and runs the
            // rest.
            mainHandler.post(() -> show(text));
            return;
        }
        Activity activity = ActivityTracker.getInstance().getForegroundActivity();
        // A finishing activity is skipped in favour of application, which must then have been set.
        Context context = activity != null && !activity.isFinishing() ? activity : application;
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // A toast with no style keeps the system's default position.
        if (ToastCenter.style != null) {
            ToastCenter.style.apply(toast);
        }
        toast.show();
    }
}
