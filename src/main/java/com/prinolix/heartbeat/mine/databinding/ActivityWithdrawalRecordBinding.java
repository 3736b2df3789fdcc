package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the record screen's views. The 0 passed to super means no observable fields are tracked,
 * so data changes never trigger a rebind on their own.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWithdrawalRecordBinding extends ViewDataBinding {
    @NonNull
        public final ImageView backButton;
    @NonNull
        public final FrameLayout flTitle;
    @NonNull
        public final RecyclerView recyclerview;
    @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    /**
     * Views must be passed in this order. Each is stored exactly as received.
     */
    public ActivityWithdrawalRecordBinding(Object bindingComponent, View root
        , ImageView backButton
        , FrameLayout flTitle
        , RecyclerView recyclerview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
    ) {
        super(bindingComponent, root, 0);
            this.backButton = backButton;
            this.flTitle = flTitle;
            this.recyclerview = recyclerview;
            this.refresh = refresh;
    }

}
