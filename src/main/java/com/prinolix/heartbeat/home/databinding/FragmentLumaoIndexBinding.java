/*
 * Abstract data-binding base for the home screen. It keeps one final reference per view, each
 * assigned once in the constructor from the arguments. A subclass supplies the views in parameter
 * order, and screens then reach the views through these fields instead of looking them up by id.
 */
package com.prinolix.heartbeat.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * Binding of fragment_lumao_index, the home screen: the user header (logged in / out), the cat
 * animation with its feed button and countdown bar, and the cash list.
 */
public abstract class FragmentLumaoIndexBinding extends ViewDataBinding {
    /** The top area padded below the status bar (cl_top). */
    public final View clTop;
    /** The feed button and its counter, "喂食（n）" (food). */
    public final TextView tvFeed;
    /** The cat animation. */
    public final LottieAnimationView hamAnimaImg;
    public final ShapeImageView ivUserHead;
    /** The feed area; a click feeds the cat. */
    public final LinearLayoutCompat llContent;
    /** Shown while logged in. */
    public final LinearLayoutCompat llLogin;
    /** Shown while logged out. */
    public final LinearLayout llLogout;
    /** The login link shown while logged out. */
    public final TextView login;
    /** The feed countdown, in seconds (progress_day). */
    public final ProgressBar pbFeed;
    public final RecyclerView recyclerCash;

    /**
     * Arguments must follow this order. Two parameters share the type LinearLayoutCompat, so a
     * swap between them compiles but binds the wrong view.
     */
    public FragmentLumaoIndexBinding(Object _bindingComponent, View _root
            , View clTop
            , TextView tvFeed
            , LottieAnimationView hamAnimaImg
            , ShapeImageView ivUserHead
            , LinearLayoutCompat llContent
            , LinearLayoutCompat llLogin
            , LinearLayout llLogout
            , TextView login
            , ProgressBar pbFeed
            , RecyclerView recyclerCash) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.clTop = clTop;
        this.tvFeed = tvFeed;
        this.hamAnimaImg = hamAnimaImg;
        this.ivUserHead = ivUserHead;
        this.llContent = llContent;
        this.llLogin = llLogin;
        this.llLogout = llLogout;
        this.login = login;
        this.pbFeed = pbFeed;
        this.recyclerCash = recyclerCash;
    }
}
