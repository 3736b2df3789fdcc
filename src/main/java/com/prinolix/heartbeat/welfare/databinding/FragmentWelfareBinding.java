/*
 * Holds the five id'd views of fragment_welfare as final fields, set once by the constructor from
 * what FragmentWelfareBindingImpl maps. Each reference therefore stays the same view for the
 * binding's life.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_welfare: the welfare task list and the cash accounts (or a login hint).
 */
public abstract class FragmentWelfareBinding extends ViewDataBinding {
    /** The button in the title bar. */
    public final TextView actionButton;
    /** The cash accounts, a two-column grid. */
    public final RecyclerView cashList;
    /** Shown instead of the cash accounts while logged out. */
    public final TextView loginHint;
    /** The title bar, padded below the status bar. */
    public final FrameLayout topBar;
    /** The welfare task groups. */
    public final RecyclerView welfareList;

    /**
     * Arguments come in the fields' alphabetical order; FragmentWelfareBindingImpl passes its
     * slots 2, 5, 4, 1 and 3 to match it.
     */
    public FragmentWelfareBinding(Object _bindingComponent, View _root
            , TextView actionButton
            , RecyclerView cashList
            , TextView loginHint
            , FrameLayout topBar
            , RecyclerView welfareList) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        // A field here is null only if the caller passed null; the constructor checks nothing.
        this.actionButton = actionButton;
        this.cashList = cashList;
        this.loginHint = loginHint;
        this.topBar = topBar;
        this.welfareList = welfareList;
    }
}
