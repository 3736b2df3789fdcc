/*
 * Exposes four views of activity_input_edit as final fields assigned once; as
 * ActivityInputEditBindingImpl maps them, etNickname comes from slot 6 (edit_text_view), not slot
 * 5 (input_text_name), and completeButton comes from slot 4.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInputEditBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final TextView completeButton;
  public final EditText etNickname;
  public final FrameLayout flTitle;

  public ActivityInputEditBinding(Object bindingComponent, View view, ImageView backButton, TextView completeButton,
      EditText etNickname, FrameLayout flTitle) {
    super(bindingComponent, view, 0);
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.etNickname = etNickname;
    this.flTitle = flTitle;
  }
}
