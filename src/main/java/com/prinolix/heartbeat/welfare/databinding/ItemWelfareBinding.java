/*
 * Keeps a group item's name view and its nested task RecyclerView as final fields. A static
 * inflate returns a binding built on a fresh item view.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mmkj.lumao.R;

/**
 * Binding of item_welfare, one group of welfare tasks: its name and the list of its tasks.
 */
public abstract class ItemWelfareBinding extends ViewDataBinding {
    public final TextView name;
    public final RecyclerView recycler;

    /**
     * The Impl passes its slot 1 as name and its slot 2 as recycler.
     */
    public ItemWelfareBinding(Object _bindingComponent, View _root
            , TextView name
            , RecyclerView recycler) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.name = name;
        this.recycler = recycler;
    }

    /** Inflates R.layout.item_welfare into {@code root} (attached only if asked) and binds it. */
    public static ItemWelfareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout params, so a list adapter can pass
        // its parent here and leave adding the view to the list.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
