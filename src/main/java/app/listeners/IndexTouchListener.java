/*
 * Passes each MotionEvent it receives to the IndexFragment's GestureDetector and returns that
 * detector's result, which is true when the detector consumed the event.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prinolix.heartbeat.common.widget.FragmentTouchListener;
import com.prinolix.heartbeat.welfare.view.fragment.IndexFragment;

/**
 * 主页面 - 触摸事件
 */
public final class IndexTouchListener implements FragmentTouchListener {

    public final IndexFragment fragment;

    public IndexTouchListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is read from the fragment on every event, so it must be assigned before the
        // first touch arrives.
        GestureDetector gestureDetector = fragment.gestureDetector;
        return gestureDetector.onTouchEvent(event);
    }

}
