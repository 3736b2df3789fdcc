/*
 * Hooks each app Activity as it starts or resumes. When the activity class is whitelisted in
 * TrackerRegistry or global hooking is on, its Window callback is wrapped in a
 * TouchInterceptCallback feeding the shared TouchEventSink, and a PreDrawHookListener reporting
 * through the shared broadcaster is added to its DecorView. On pause the class name goes to a
 * TrackerCore taken from TrackerCore.pool, and on resume the activity is also passed to
 * TrackerRegistry.activityMonitor.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.Window;

import events.TouchEventSink;

/**
 * Activity 生命周期观察者。
 * 给 Activity 的 Window 挂上触摸回调代理，并在 DecorView 上注册绘制前监听。
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /** 为 Activity 挂载触摸拦截 + 绘制前监听（白名单内或全局监控开启时） */
    public static void attachWindowHooks(Activity activity) {
        boolean inWhitelist = TrackerRegistry.trackedActivityNames.contains(activity.getClass().getName());
        // Hooking is skipped only when both checks fail: a whitelisted class is hooked even with
        // hookEnabled false, and hookEnabled hooks every class.
        if (!inWhitelist && !TrackerRegistry.hookEnabled) return;
        // Any Throwable from either step is swallowed, so a failure leaves the activity partly or
        // wholly unhooked without notice.
        try {
            // 挂触摸拦截代理（已包装过的回调不再重复包装）
            TouchEventSink sink = TrackerRegistry.touchEventSink;
            Window callbackWindow = activity.getWindow();
            String callbackName = activity.getClass().getName();
            Window.Callback callback = callbackWindow.getCallback();
            // This runs on both start and resume, so the instanceof check stops wrappers from
            // nesting; a null callback is left untouched.
            if (callback != null && !(callback instanceof TouchInterceptCallback)) {
                callbackWindow.setCallback(new TouchInterceptCallback(callback, sink, callbackName));
            }
            // 挂绘制前监听
            Window window = activity.getWindow();
            ViewTreeObserver obtain = window.getDecorView().getViewTreeObserver();
            obtain.addOnPreDrawListener(new PreDrawHookListener(window, activity.getClass().getName(), TrackerRegistry.broadcaster));
        } catch (Throwable ignored) {}
    }

    /** 为单个 Activity 挂载钩子 */
    public final void hookActivity(Activity activity) {
        attachWindowHooks(activity);
    }

    // ─── ActivityLifecycleCallbacks ────────────────────────

    @Override public final void onActivityCreated(Activity activity, Bundle savedState) {}

    @Override public final void onActivityDestroyed(Activity activity) {}

    @Override public final void onActivityPaused(Activity activity) {
        // The switch has only a default branch, so every pause is recorded whatever the mode.
        int mode = TrackerRegistry.activityMonitor.mode;
        TrackerCore core;
        switch (mode) {
        default:
            core = TrackerCore.pool.acquire();
            activity.getApplicationContext();
            core.recordPause(activity.getClass().getName());
        }
    }

    @Override public final void onActivityResumed(Activity activity) {
        ActivityLifecycleTracker.attachWindowHooks(activity);
        TrackerRegistry.activityMonitor.track(activity);
    }

    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override public final void onActivityStarted(Activity activity) {
        hookActivity(activity);
    }

    @Override public final void onActivityStopped(Activity activity) {}
}
