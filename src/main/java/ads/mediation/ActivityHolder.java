package ads.mediation;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Per-ad state for the host activity. Weak references let the activities be collected while the ad
 * is still held.
 */
public final class ActivityHolder {

    public final WeakReference activityRef;
    public WeakReference fallbackActivityRef;
    public boolean ready = false;
    public boolean paused = false;
    public boolean reported = false;
    public AdHolder pending;

    public ActivityHolder(Activity current, Activity fallback) {
        activityRef = new WeakReference<>(current);
        // The fallback is optional; passing null leaves fallbackActivityRef null.
        if (null != fallback)
            fallbackActivityRef = new WeakReference<>(fallback);
        Activity activity = (Activity) activityRef.get();
        // A watcher is registered only if the current activity is still reachable; otherwise
        // nothing updates paused or pending.
        if (null != activity)
            activity.getApplication().registerActivityLifecycleCallbacks(new ActivityWatcher(this));
    }
}
