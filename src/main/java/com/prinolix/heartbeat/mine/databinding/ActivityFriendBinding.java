package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the id-bearing views of activity_friend, each assigned once in the constructor.
 */
public abstract class ActivityFriendBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final FrameLayout flTitle;
  public final RecyclerView recycler;
  public final SmartRefreshLayout refresh;

  public ActivityFriendBinding(Object bindingComponent, View view, ImageView backButton, FrameLayout flTitle,
      RecyclerView recycler, SmartRefreshLayout refresh) {
    // The 0 means no observable fields are tracked for this layout.
    super(bindingComponent, view, 0);
    this.backButton = backButton;
    this.flTitle = flTitle;
    this.recycler = recycler;
    this.refresh = refresh;
  }
}
