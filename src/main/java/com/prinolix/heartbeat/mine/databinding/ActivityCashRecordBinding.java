package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the id-bearing views of activity_cash_record. Each field is set once in the constructor
 * and never reassigned.
 */
public abstract class ActivityCashRecordBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final FrameLayout flTitle;
  public final RecyclerView recycler;
  public final SmartRefreshLayout refreshLayout;

  public ActivityCashRecordBinding(Object bindingComponent, View view, ImageView backButton, FrameLayout flTitle,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    // The 0 means the binding observes no fields, so onFieldChange is never expected to matter.
    super(bindingComponent, view, 0);
    this.backButton = backButton;
    this.flTitle = flTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }
}
