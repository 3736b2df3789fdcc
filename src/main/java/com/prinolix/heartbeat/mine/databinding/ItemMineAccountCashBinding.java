package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two TextViews and no observable fields.
 */
@SuppressWarnings("unchecked")
public abstract class ItemMineAccountCashBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final TextView amount;
    @NonNull
        public final TextView name;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * amount comes before name here, the reverse of their slots in the implementation.
     */
    public ItemMineAccountCashBinding(Object bindingComponent, View root
        , TextView amount
        , TextView name
    ) {
        super(bindingComponent, root, 0);
            this.amount = amount;
            this.name = name;
    }

}
