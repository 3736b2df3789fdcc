/*
 * Keeps the security screen's back button, title frame and the log-off and change-password rows as
 * final, non-null fields. Unlike most sibling bindings, its constructor takes the root first and
 * the binding component last. It passes 0 observable fields to the base class.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecurityCenterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final LinearLayout logOffLayout;

  @NonNull
  public final LinearLayout modifyPasswordLayout;

  public ActivitySecurityCenterBinding(View _root, FrameLayout titleLayout, ImageView backButton,
      LinearLayout logOffLayout, LinearLayout modifyPasswordLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.logOffLayout = logOffLayout;
    this.modifyPasswordLayout = modifyPasswordLayout;
  }
}
