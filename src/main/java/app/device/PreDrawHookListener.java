/*
 * One-shot hook registered on a window's decor view tree. On the first pre-draw pass it forwards
 * the activity name to a ListenerBroadcaster and then detaches itself.
 */
package app.device;

import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * 挂在 Activity DecorView 上的绘制前监听：窗口第一次绘制时把页面名广播给
 * TrackerRegistry.listeners，然后自行移除。
 */
public final class PreDrawHookListener implements ViewTreeObserver.OnPreDrawListener {
    public final Window window;
    public final String activityName;
    public final ListenerBroadcaster broadcaster;

    public PreDrawHookListener(Window window, String activityName, ListenerBroadcaster broadcaster) {
        this.window = window;
        this.activityName = activityName;
        this.broadcaster = broadcaster;
    }

    @Override
    public boolean onPreDraw() {
        ViewTreeObserver observer = window.getDecorView().getViewTreeObserver();
        // Removing from a dead observer throws IllegalStateException, so the check covers a tree
        // that has since been replaced.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        broadcaster.onEvent(activityName);
        // Returning true lets the draw go ahead unchanged.
        return true;
    }
}
