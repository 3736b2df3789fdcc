package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.e_2;

public final class NoScrollViewPager extends ViewPager {
    /**
     * Starts true, so swiping is off until setNoScroll(false) is called.
     */
    private boolean mNoScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
        e_2.u(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        e_2.u(context);
    }

    /**
     * 是否禁用触摸事件
     */
    public final void setNoScroll(boolean noScroll) {
        mNoScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        e_2.x(ev, "ev");
        // Returning false here and in onTouchEvent leaves touches to child views and never starts
        // a drag; code can still change pages.
        return mNoScroll ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        e_2.x(ev, "ev");
        return mNoScroll ? false : super.onTouchEvent(ev);
    }

}
