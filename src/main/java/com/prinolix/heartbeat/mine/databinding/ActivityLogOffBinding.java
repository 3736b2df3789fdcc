package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes three views of activity_log_off, each assigned once in the constructor.
 */
public abstract class ActivityLogOffBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView textView;
  public final FrameLayout frameLayout;

  public ActivityLogOffBinding(Object bindingComponent, View view, ImageView imageView, TextView textView,
      FrameLayout frameLayout) {
    // The 0 means no observable fields are tracked for this layout.
    super(bindingComponent, view, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.frameLayout = frameLayout;
  }
}
