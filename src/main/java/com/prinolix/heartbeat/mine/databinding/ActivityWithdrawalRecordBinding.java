/*
 * Holds four view references for the withdrawal record screen (an ImageView, a FrameLayout, a
 * RecyclerView and a SmartRefreshLayout), each set once in the constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityWithdrawalRecordBinding extends ViewDataBinding {
    @NonNull
        public final ImageView ivBack;
    @NonNull
        public final FrameLayout titleBar;
    @NonNull
        public final RecyclerView recycler;
    @NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    public ActivityWithdrawalRecordBinding(Object bindingComponent, View root
        , ImageView ivBack
        , FrameLayout titleBar
        , RecyclerView recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked. The views are stored
        // exactly as the subclass passes them.
        super(bindingComponent, root, 0);
            this.ivBack = ivBack;
            this.titleBar = titleBar;
            this.recycler = recycler;
            this.refresh = refresh;
    }

}
