/*
 * Holds the withdrawal screen's views so screen code can fill the amount grid, provider list and
 * explanation list, show the account name and balance, and react to the back, record and withdraw
 * buttons. The layout watches no observable fields, so every value shown is set by code that reads
 * these final fields.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_withdrawal: the cash account (name and balance), the grid of amounts, the
 * payout providers, the explanations and the withdraw button.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
    /** The back arrow (back_button). */
    public final ImageView ivBack;
    /** The withdraw button (commit_button). */
    public final TextView btnWithdraw;
    /** The link to the withdrawal records, in the title bar (complete_button). */
    public final TextView tvRecord;
    /** The title bar (fl_title). */
    public final FrameLayout titleBar;
    /** The explanation lines (recycler_explain). */
    public final RecyclerView rvExplain;
    /** The grid of amounts to withdraw (recycler_money). */
    public final RecyclerView rvProject;
    /** The payout providers (recycler_provider). */
    public final RecyclerView rvProvider;
    /** The balance of the cash account, in yuan (tv_money). */
    public final TextView accountAmountView;
    /** The name of the cash account (tv_money_title). */
    public final TextView accountNameView;
    /** The prompt under the providers (tv_prompt). */
    public final TextView promptView;

    /**
     * The three RecyclerViews arrive as explanations, amounts, providers, and the last three
     * TextViews as balance, name, prompt. Because the types are shared, a caller's swap compiles
     * and puts an adapter or a text in the wrong place.
     */
    public ActivityWithdrawalBinding(Object _bindingComponent, View _root
            , ImageView ivBack
            , TextView btnWithdraw
            , TextView tvRecord
            , FrameLayout titleBar
            , RecyclerView rvExplain
            , RecyclerView rvProject
            , RecyclerView rvProvider
            , TextView accountAmountView
            , TextView accountNameView
            , TextView promptView) {
        // 0: the layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.btnWithdraw = btnWithdraw;
        this.tvRecord = tvRecord;
        this.titleBar = titleBar;
        this.rvExplain = rvExplain;
        this.rvProject = rvProject;
        this.rvProvider = rvProvider;
        this.accountAmountView = accountAmountView;
        this.accountNameView = accountNameView;
        this.promptView = promptView;
    }
}
