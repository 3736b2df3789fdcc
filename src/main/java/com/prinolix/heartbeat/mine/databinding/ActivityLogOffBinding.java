package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes three views of activity_log_off, each assigned once in the constructor. toolbarTitle is
 * the log-off button (commit_button), named as LogOffActivity reads it.
 */
public abstract class ActivityLogOffBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final TextView toolbarTitle;
  public final FrameLayout flTitle;

  public ActivityLogOffBinding(Object bindingComponent, View view, ImageView backButton, TextView toolbarTitle,
      FrameLayout flTitle) {
    // The 0 means no observable fields are tracked for this layout.
    super(bindingComponent, view, 0);
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
    this.flTitle = flTitle;
  }
}
