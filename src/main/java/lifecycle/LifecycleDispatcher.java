package lifecycle;

import observer.LifecycleObserver;
import util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener{

    /**
     * Weak keys let an observer drop out once nothing else references it, without an explicit
     * removal.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onDestroy() {
        // The cast assumes snapshot returns an ArrayList of LifecycleObserver; any other element
        // type fails inside the loop with ClassCastException.
        for (LifecycleObserver lifecycle : (ArrayList<LifecycleObserver>) CollectionUtil.snapshot(listeners)) {
            lifecycle.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleObserver lifecycle : (ArrayList<LifecycleObserver>) CollectionUtil.snapshot(listeners)) {
            lifecycle.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleObserver lifecycle : (ArrayList<LifecycleObserver>) CollectionUtil.snapshot(listeners)) {
            lifecycle.onStop();
        }
    }
}
