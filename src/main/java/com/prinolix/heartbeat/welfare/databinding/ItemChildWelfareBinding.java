/*
 * Holds the five views of one welfare task item as final fields, and offers a static inflate that
 * creates the item view from R.layout.item_child_welfare and returns its binding. The binding
 * itself sets no data on these views.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

/**
 * Binding of item_child_welfare, one welfare task: reward icon, name, description, reward info and
 * its action button.
 */
public abstract class ItemChildWelfareBinding extends ViewDataBinding {
    public final TextView activityDesc;
    public final TextView activityName;
    public final TextView button;
    /** The reward type icon. */
    public final ImageView imgRedPacket;
    /** The reward description. */
    public final TextView info;

    /**
     * Arguments come in the fields' alphabetical order; ItemChildWelfareBindingImpl passes its
     * slots 3, 2, 5, 1 and 4 in that order.
     */
    public ItemChildWelfareBinding(Object _bindingComponent, View _root
            , TextView activityDesc
            , TextView activityName
            , TextView button
            , ImageView imgRedPacket
            , TextView info) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.activityDesc = activityDesc;
        this.activityName = activityName;
        this.button = button;
        this.imgRedPacket = imgRedPacket;
        this.info = info;
    }

    /** Inflates R.layout.item_child_welfare into {@code root} (attached only if asked) and binds it. */
    public static ItemChildWelfareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new view only takes root's layout params and is not added
        // to root, which is what a RecyclerView item needs, since the list adds it itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_child_welfare, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
