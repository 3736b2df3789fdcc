/*
 * Exposes four views of activity_cash_record as final fields, each set once by the constructor;
 * ActivityCashRecordBindingImpl passes them from its mapped bindings slots 2, 1, 5 and 4.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCashRecordBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final FrameLayout titleBar;
  public final RecyclerView recycler;
  public final SmartRefreshLayout refreshLayout;

  public ActivityCashRecordBinding(Object bindingComponent, View view, ImageView ivBack, FrameLayout titleBar,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    // Zero observed local fields, which matches an implementation whose onFieldChange always
    // returns false.
    super(bindingComponent, view, 0);
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }
}
