/*
 * Abstract binding for the activity_web layout that holds its four views in final fields, each
 * assigned once in the constructor. ActivityWebBindingImpl finds these views in the inflated tree
 * and passes them in.
 */
package com.prinolix.heartbeat.web.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final LinearLayout rootLayout;
  public final Toolbar toolBar;
  public final AppCompatTextView titleView;


  public ActivityWebBinding(Object _bindingComponent, View _root,
      ImageView backButton, LinearLayout rootLayout, Toolbar toolBar, AppCompatTextView titleView) {
    // The 0 is the count of observable fields, so this binding watches none.
    super(_bindingComponent, _root, 0);
    this.backButton=backButton;
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.titleView = titleView;
  }


}
