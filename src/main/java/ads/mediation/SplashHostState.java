/*
 * Carries the flags that the splash click and dismiss callbacks set, for the ActivityWatcher
 * registered here to read. Building a state also registers that watcher with the whole
 * application.
 */
package ads.mediation;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Per-ad state for the host activity. Weak references let the activities be collected while the ad
 * is still held.
 */
public final class SplashHostState {

    public final WeakReference<Activity> activityRef;
    public WeakReference<Activity> fallbackActivityRef;
    /**
     * clicked and pending are set together in SplashAdRequest.onADClicked, and dismissed is set in
     * onADDismissed; no code in these files sets paused.
     */
    public boolean clicked = false;
    public boolean paused = false;
    public boolean dismissed = false;
    public PendingSplashAd pending;

    public SplashHostState(Activity current, Activity fallback) {
        activityRef = new WeakReference<>(current);
        // The fallback is optional; passing null leaves fallbackActivityRef null.
        if (null != fallback)
            fallbackActivityRef = new WeakReference<>(fallback);
        Activity activity = activityRef.get();
        // A watcher is registered only if the current activity is still reachable; otherwise
        // nothing updates paused or pending.
        if (null != activity)
            activity.getApplication().registerActivityLifecycleCallbacks(new ActivityWatcher(this));
    }
}
