package com.prinolix.heartbeat.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mmkj.lumao.R;

/**
 * Exposes no views and has no observable fields. Callers reach item views only through getRoot.
 */
@SuppressWarnings("unchecked")
public abstract class ItemFriendBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFriendBinding(Object bindingComponent, View root
    ) {
        super(bindingComponent, root, 0);
    }

    /** Inflates R.layout.item_friend into {@code root} (attached only if asked) and binds it. */
    public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
