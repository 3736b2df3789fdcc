/*
 * Holds the mine tab's header views and its entry rows as final fields set once by the
 * constructor, so the fragment can fill the nickname, number and avatar, pad the header and attach
 * a click to each row. Field names differ from their ids, and the field comments are the only map
 * between them; the binding itself observes no data.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

/**
 * Binding of fragment_mine, the "mine" tab: the user header and the rows that open the sub-screens.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /** The cash account list (iv_heart_vip). */
    public final RecyclerView rvCash;
    public final ShapeImageView ivUserHead;
    /** The user header, padded below the status bar (rv_user_info). */
    public final ConstraintLayout titleBar;
    /** The cash record row (tv_cash_record). */
    public final TextView itemConcerned;
    /** The customer service row (tv_center_service). */
    public final TextView itemThumbsUp;
    /** The friends row (tv_friend). */
    public final TextView itemVisitors;
    /** The settings row (tv_setting). */
    public final TextView itemProfile;
    /** The user number (tv_user_heart_number). */
    public final TextView tvInvitedNo;
    /** The nickname (tv_user_nice). */
    public final TextView tvNickName;
    /** The withdrawal row (tv_withdrawal). */
    public final TextView itemWallet;

    /**
     * Seven TextViews follow in a row: four entry rows, then number, nickname and the withdrawal
     * row. The caller must keep this exact order, since a swap of same-typed arguments compiles
     * and moves a click or a label to the wrong view.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root
            , RecyclerView rvCash
            , ShapeImageView ivUserHead
            , ConstraintLayout titleBar
            , TextView itemConcerned
            , TextView itemThumbsUp
            , TextView itemVisitors
            , TextView itemProfile
            , TextView tvInvitedNo
            , TextView tvNickName
            , TextView itemWallet) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.rvCash = rvCash;
        this.ivUserHead = ivUserHead;
        this.titleBar = titleBar;
        this.itemConcerned = itemConcerned;
        this.itemThumbsUp = itemThumbsUp;
        this.itemVisitors = itemVisitors;
        this.itemProfile = itemProfile;
        this.tvInvitedNo = tvInvitedNo;
        this.tvNickName = tvNickName;
        this.itemWallet = itemWallet;
    }
}
