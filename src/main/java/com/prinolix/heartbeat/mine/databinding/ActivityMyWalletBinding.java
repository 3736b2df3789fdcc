/*
 * Holds the wallet screen's back button, toolbar frame, page pager and tab bar as final, non-null
 * references set once in the constructor. The base constructor gets 0 observable fields, so these
 * views are reached directly and never refreshed by a binding pass.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewPager2 userViewPager;

  @NonNull
  public final TabLayout walletTabLayout;

  public ActivityMyWalletBinding(Object _bindingComponent, View _root,
      ImageView backButton, FrameLayout titleLayout, ViewPager2 userViewPager,
      TabLayout walletTabLayout) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.userViewPager = userViewPager;
    this.walletTabLayout = walletTabLayout;
  }
}
