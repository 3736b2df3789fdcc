/*
 * Sits between the window and its original callback. Every touch is reported to the sink, tagged
 * with the activity name, before normal dispatch. The wrapped callback's result is returned
 * unchanged, so the app's own touch handling is not altered.
 */
package app.device;

import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import events.TouchEventSink;

/**
 * 包装 Activity 的 Window.Callback：每个触摸事件先交给跟踪器的 TouchEventSink（记在该窗口名下），
 * 再照常交给原回调。
 */
public final class TouchInterceptCallback extends WindowCallbackWrapper {
    public final TouchEventSink sink;
    public final String activityName;

    public TouchInterceptCallback(Window.Callback wrapped, TouchEventSink sink, String activityName) {
        super(wrapped);
        this.sink = sink;
        this.activityName = activityName;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The sink is called before dispatch, so it sees the event even when a view consumes it;
        // it must neither recycle nor keep the event, because the event then goes on to the
        // original callback.
        sink.onTouch(activityName, event);
        return super.dispatchTouchEvent(event);
    }
}
