/*
 * Holds the static state the tracker classes share: the active touch sessions read by
 * TouchEventHandler, the listeners fanned out by ListenerBroadcaster, the activity whitelist and
 * hookEnabled switch read by ActivityLifecycleTracker, and single instances of the lifecycle
 * tracker, touch sink and broadcaster.
 */
package app.device;

import java.util.concurrent.CopyOnWriteArraySet;

import events.TouchEventSink;

import util.ActivityMonitor;

/**
 * 包内共享的静态状态。
 * 持有触摸会话与监听器集合、Activity 白名单，以及生命周期观察者、触摸事件接收器、广播器等单例。
 */
public abstract class TrackerRegistry {
    public static boolean initialized = false;
    public static TouchEventHandler touchHandler;
    /**
     * Not assigned here; the pause and resume callbacks read it without a null check, so it must
     * be set before they run.
     */
    public static ActivityMonitor activityMonitor;
    public static final CopyOnWriteArraySet activeSessions = new CopyOnWriteArraySet();
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public static boolean hookEnabled = false;
    public static final java.util.HashSet trackedActivityNames = new java.util.HashSet();
    public static final ActivityLifecycleTracker activityHook = new ActivityLifecycleTracker();
    public static final TouchEventSink touchEventSink = new TouchEventSink();
    public static final ListenerBroadcaster broadcaster = new ListenerBroadcaster();
}
