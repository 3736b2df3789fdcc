/*
 * Holds direct references to the main screen's bottom tab bar and its page container, so callers
 * reach them without looking views up by id. Because the class is abstract, a subclass must find
 * the views in the inflated layout and pass them in. This class only keeps them in final fields
 * for the binding's lifetime.
 */
package com.prinolix.heartbeat.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.common.widget.NoScrollViewPager;

/**
 * Binding of activity_main: the three bottom tabs (home, xiuxian, mine), each an icon and a label
 * in a clickable LinearLayout, above the NoScrollViewPager that holds the tab fragments.
 * The xiuxian tab's views carry the ids iv_video/tv_video/tab_video.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ImageView homeIcon;
    public final ImageView mineIcon;
    public final ImageView xiuxianIcon;
    public final LinearLayout homeTab;
    public final LinearLayout mineTab;
    public final LinearLayout xiuxianTab;
    public final TextView homeText;
    public final TextView mineText;
    public final TextView xiuxianText;
    public final NoScrollViewPager viewPager;

    /**
     * Takes the views in the same order as the fields. Several arguments share a type, so a caller
     * that swaps homeTab and mineTab still compiles but wires the wrong tab.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root
            , ImageView homeIcon
            , ImageView mineIcon
            , ImageView xiuxianIcon
            , LinearLayout homeTab
            , LinearLayout mineTab
            , LinearLayout xiuxianTab
            , TextView homeText
            , TextView mineText
            , TextView xiuxianText
            , NoScrollViewPager viewPager) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.homeIcon = homeIcon;
        this.mineIcon = mineIcon;
        this.xiuxianIcon = xiuxianIcon;
        this.homeTab = homeTab;
        this.mineTab = mineTab;
        this.xiuxianTab = xiuxianTab;
        this.homeText = homeText;
        this.mineText = mineText;
        this.xiuxianText = xiuxianText;
        this.viewPager = viewPager;
    }
}
