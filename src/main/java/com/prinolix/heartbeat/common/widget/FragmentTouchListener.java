package com.prinolix.heartbeat.common.widget;

import android.view.MotionEvent;

public interface FragmentTouchListener {
    /**
     * Instances take part once added through
     * FragmentTouchListeners.registerFragmentTouchListener.
     */
    boolean onTouchEvent(MotionEvent event);
}
