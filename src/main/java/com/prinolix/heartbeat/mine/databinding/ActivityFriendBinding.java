/*
 * Exposes six views of activity_friend as final fields assigned once: back icon, title bar, list,
 * refresh wrapper and two invite counters.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final FrameLayout titleBar;
  public final RecyclerView recycler;
  public final SmartRefreshLayout refresh;
  public final TextView toDayInvite;
  public final TextView allInvite;

  /**
   * Parameter order is not slot order; ActivityFriendBindingImpl passes slots 2, 1, 9, 4, 6 and 7,
   * so reordering parameters here means reordering those casts too.
   */
  public ActivityFriendBinding(Object bindingComponent, View view, ImageView ivBack, FrameLayout titleBar,
      RecyclerView recycler, SmartRefreshLayout refresh, TextView toDayInvite, TextView allInvite) {
    super(bindingComponent, view, 0);
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toDayInvite = toDayInvite;
    this.allInvite = allInvite;
  }
}
