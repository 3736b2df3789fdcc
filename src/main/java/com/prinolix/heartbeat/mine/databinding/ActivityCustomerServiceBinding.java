/*
 * Exposes four views of activity_customer_service as final fields assigned once;
 * ActivityCustomerServiceBindingImpl supplies them from bindings slots 2, 4, 1 and 5, so a view of
 * another type fails with ClassCastException in that cast, before this constructor runs.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final LinearLayout customerMobile;
  public final FrameLayout flTitle;
  public final TextView tvPhone;

  public ActivityCustomerServiceBinding(Object bindingComponent, View view, ImageView backButton,
      LinearLayout customerMobile, FrameLayout flTitle, TextView tvPhone) {
    super(bindingComponent, view, 0);
    this.backButton = backButton;
    this.customerMobile = customerMobile;
    this.flTitle = flTitle;
    this.tvPhone = tvPhone;
  }
}
