/*
 * Singleton lifecycle listener that remembers the last created or resumed activity and forgets it
 * when that same activity is destroyed.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the foreground activity for toasts (registered in App.initAdSdks).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Pause and stop do not clear it, so a backgrounded but live activity can still be returned;
     * it is null before the first activity and after the held one is destroyed.
     */
    private Activity foreground;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getForegroundActivity() {
        return foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        foreground = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foreground = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the one held: if A is resumed and then B is
        // created, destroying A keeps B.
        if (foreground == activity) {
            foreground = null;
        }
    }
}
