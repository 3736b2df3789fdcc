/*
 * Hands the ad page fragment its countdown ring, red packet and tip as final fields, which a
 * subclass supplies once through the constructor. Showing, hiding and enabling them is done by the
 * code that reads these fields.
 */
package com.prinolix.heartbeat.welfare.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.common.widget.CircularProgressBar;

/**
 * Binding of fragment_sub_ad (KsSubAdFragment): the Kuaishou content page container and the red
 * packet in front of it, whose ring counts down before the next reward.
 */
public abstract class FragmentSubAdBinding extends ViewDataBinding {
    /** The countdown ring around the red packet. */
    public final CircularProgressBar circleBar;
    /** The red packet; clickable when the countdown is over. */
    public final FrameLayout flRed;
    /** The tip under the red packet, hidden during the countdown. */
    public final TextView tvTip;

    public FragmentSubAdBinding(Object _bindingComponent, View _root
            , CircularProgressBar circleBar
            , FrameLayout flRed
            , TextView tvTip) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.circleBar = circleBar;
        // flRed takes the click while the ring is the separate circleBar view, so progress and
        // clickability are set on different fields.
        this.flRed = flRed;
        this.tvTip = tvTip;
    }
}
