/*
 * ViewPager whose touch paging can be switched off: while mNoScroll is true, it neither intercepts
 * nor handles touch events, so swipes never change pages and the events are left to child views
 * and parents.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class NoScrollViewPager extends ViewPager {
    /**
     * Starts true, so swiping is off until setNoScroll(false) is called.
     */
    private boolean mNoScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
        Intrinsics.checkNotNull(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    /**
     * 是否禁用触摸事件
     */
    public final void setNoScroll(boolean noScroll) {
        mNoScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return mNoScroll ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return mNoScroll ? false : super.onTouchEvent(ev);
    }

}
