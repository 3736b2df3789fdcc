/*
 * Holds five views of a dialog layout as final, non-null typed fields, each set once by the
 * constructor; the subclass supplies the views from the inflated layout.
 */
package com.prinolix.heartbeat.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogRewardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LottieAnimationView showad;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvContent1;

    /**
     * The parameter order decides which view lands in which field; DialogRewardBindingImpl passes
     * slots 6, 5, 4, 2 and 3 in that order.
     */
    public DialogRewardBinding(Object _bindingComponent, View _root, FrameLayout adContainer, ImageView imgClose, LottieAnimationView showad, TextView title, TextView tvContent1) {
        // The 0 is the number of observable fields the binding listens to, and there are none
        // here.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.imgClose = imgClose;
        this.showad = showad;
        this.title = title;
        this.tvContent1 = tvContent1;
    }
    public static final int rootId =0;

}
