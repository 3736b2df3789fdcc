/*
 * Keeps the class names of resumed activities in an ordered set capped at capacity. A repeated
 * name moves to the newest end, and the oldest name is dropped when the set grows too large. Each
 * track call also opens a session under that name on an object taken from TrackerCore.pool.
 */
package util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.device.TrackerCore;

/**
 * The tracker's activity monitor (TrackerConfig.sharedMonitor, TrackerRegistry.activityMonitor):
 * keeps the names of the last resumed windows, most recent last, and opens a touch session for
 * each window it tracks.
 */
public final class ActivityMonitor {
    public final int capacity;
    /** How paused windows are handled; ActivityLifecycleTracker has one way for every mode. */
    public int mode;
    private final LinkedHashSet<String> recent = new LinkedHashSet<>();

    public ActivityMonitor(int capacity) {
        this.capacity = capacity;
    }

    /** Records the resumed activity and opens a touch session for its window. */
    public void track(Activity activity) {
        String name = activity.getClass().getName();
        synchronized (recent) {
            recent.remove(name);
            recent.add(name);
            // With capacity 2, tracking A, B, then C evicts A, which is the first element the
            // iterator yields; capacity 0 leaves the set empty after every call.
            while (recent.size() > capacity) {
                recent.remove(recent.iterator().next());
            }
        }
        TrackerCore.pool.acquire().openSession(name);
    }

    /** The tracked window names, least recently resumed first. */
    public ArrayList<String> recentNames() {
        synchronized (recent) {
            return new ArrayList<>(recent);
        }
    }
}
