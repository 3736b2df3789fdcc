package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemCashRecordBinding extends ViewDataBinding {
    /**
     * Zero observable fields, matching the 0 passed to the ViewDataBinding constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
        public final TextView positonCareerLayout;
    @NonNull
        public final TextView time;
    @NonNull
        public final TextView money;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views arrive in the order positonCareerLayout, time, money. The base stores them without
     * checks.
     */
    public ItemCashRecordBinding(Object bindingComponent, View root
        , TextView positonCareerLayout
        , TextView time
        , TextView money
    ) {
        super(bindingComponent, root, 0);
            this.positonCareerLayout = positonCareerLayout;
            this.time = time;
            this.money = money;
    }

}
