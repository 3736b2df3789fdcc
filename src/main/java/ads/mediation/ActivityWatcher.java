package ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle listener for one SplashHostState. An event counts only when the activity is the
 * holder's current or fallback activity, compared by identity through the weak references.
 */
public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    public final SplashHostState holder;

    public ActivityWatcher(SplashHostState holder) {
        this.holder = holder;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if ((null != holder.activityRef && holder.activityRef.get() == activity) ||
                (null != holder.fallbackActivityRef && holder.fallbackActivityRef.get() == activity)) {
            if (null != holder.pending) {
                SplashAdWrapper wrapper = holder.pending.splashRef.adWrapper;
                SplashHostState hostState = wrapper.hostState;
                // event 1011 goes to the mediation bridge only while the ad is clicked, was paused and not yet dismissed
                if (null != hostState && hostState.clicked && hostState.paused && !hostState.dismissed)
                    wrapper.mGMAd.call(1011, null, Void.class);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if ((null != holder.activityRef && holder.activityRef.get() == activity) ||
                (null != holder.fallbackActivityRef && holder.fallbackActivityRef.get() == activity)) {
            // Recording the pause is what lets a later resume of the same activity send event
            // 1011.
            holder.paused = true;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if ((null != holder.activityRef && holder.activityRef.get() == activity) ||
                (null != holder.fallbackActivityRef && holder.fallbackActivityRef.get() == activity)) {
            // The pending ad is cleared only when the watched activity itself is destroyed.
            holder.pending = null;
            // Once the watched activity is destroyed, the watcher unregisters itself, so this
            // holder gets no further updates.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
