/*
 * Copies a MotionEvent into a pooled event on the calling thread, then posts it to the registered
 * Handler, so the tracker's work runs on that Handler's thread. The MotionEvent itself is never
 * kept past this call.
 */
package events;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import app.device.PooledTouchEvent;
import app.device.TrackerRegistry;

/**
 * Receiver of the touch events intercepted on tracked windows: copies each into a pooled
 * app.device.PooledTouchEvent named after its window and hands it to the tracker's
 * TouchEventHandler as a what == 1 message.
 */
public final class TouchEventSink {

    public void onTouch(String windowName, MotionEvent event) {
        Handler handler = TrackerRegistry.touchHandler;
        // With no handler, it returns before taking from the pool, so no pooled event is held.
        if (handler == null) {
            return;
        }
        PooledTouchEvent evt = obtain();
        evt.action = event.getActionMasked();
        evt.deviceId = event.getDeviceId();
        // The tool type and the raw screen coordinates are those of pointer index 0 only.
        evt.toolType = event.getToolType(0);
        evt.rawX = event.getRawX();
        evt.rawY = event.getRawY();
        evt.pressure = event.getPressure();
        evt.size = event.getSize();
        evt.targetName = windowName;
        // The message now owns evt; nothing here returns it to the pool.
        handler.sendMessage(Message.obtain(handler, 1, evt));
    }

    /** Takes an event from the pool (clearing its recycled mark), or a new one when it is empty. */
    static PooledTouchEvent obtain() {
        synchronized (PooledTouchEvent.poolLock) {
            PooledTouchEvent evt = PooledTouchEvent.poolHead;
            if (evt != null) {
                // Pops the head of the singly linked pool, and poolSize drops by one to match.
                PooledTouchEvent.poolHead = evt.nextInPool;
                evt.nextInPool = null;
                evt.recycled = false;
                PooledTouchEvent.poolSize--;
                return evt;
            }
        }
        return new PooledTouchEvent();
    }
}
