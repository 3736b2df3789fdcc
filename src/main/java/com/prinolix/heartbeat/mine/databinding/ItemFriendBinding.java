package com.prinolix.heartbeat.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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

}
