/*
 * Holds the service screen's back button, one row layout and the title frame as final, non-null
 * fields. Its constructor takes the root first and the binding component last, and registers 0
 * observable fields with the base class.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityServiceCenterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout blindDateLayout;

  @NonNull
  public final FrameLayout titleLayout;

  public ActivityServiceCenterBinding(View _root, FrameLayout titleLayout, ImageView backButton,
      LinearLayout blindDateLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.blindDateLayout = blindDateLayout;
    this.titleLayout = titleLayout;
  }
}
