/*
 * Passes Glide lifecycle events on to each listener in a weakly held set.
 */
package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener{

    /**
     * Backed by a WeakHashMap, so a listener drops out once nothing else references it and the
     * dispatcher never keeps one alive. The set is not synchronized.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onDestroy() {
        // The cast assumes snapshot returns an ArrayList of LifecycleListener; any other element
        // type fails inside the loop with ClassCastException.
        for (LifecycleListener lifecycle : (ArrayList<LifecycleListener>) Util.getSnapshot(listeners)) {
            lifecycle.onDestroy();
        }
    }

    @Override
    public void onStart() {
        // Iterating a snapshot rather than the live set lets a listener add or remove listeners
        // during dispatch without disturbing the loop.
        for (LifecycleListener lifecycle : (ArrayList<LifecycleListener>) Util.getSnapshot(listeners)) {
            lifecycle.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleListener lifecycle : (ArrayList<LifecycleListener>) Util.getSnapshot(listeners)) {
            lifecycle.onStop();
        }
    }
}
