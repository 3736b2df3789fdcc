/*
 * Holds the matchmaker screen's back button, title bar and two row layouts as final, non-null
 * fields fixed at construction. The 0 passed to the base constructor declares no observable
 * fields, so nothing here ever triggers a rebind.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchmakerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  public ActivityMatchmakerBinding(Object _bindingComponent, View _root,
      ImageView backButton, FrameLayout titleLayout, LinearLayout copyLayout,
      LinearLayout wechatLayout) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.copyLayout = copyLayout;
    this.wechatLayout = wechatLayout;
  }
}
