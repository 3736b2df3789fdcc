package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import app.actions.FinallyAction;
import app.callbacks.RequestErrorLoggers;
import app.callbacks.FriendWalletConsumer;
import app.model.MineModel;
import app.welfare.ComponentFactory;

import app.common.LoginState;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.res.bean.InviteInfoBean;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Refresh-only list of the logged-in user's invitees, with the invite counters above it.
 */
public final class FriendViewModel extends BaseRefreshViewModel<MineModel, InviteInfoBean> {

    /** The invite counters (InviteCountBean) from get-invite. */
    public final Lazy inviteCounts;

    public FriendViewModel(Application app, MineModel model) {
        super(app, model);
        this.inviteCounts = LazyKt.lazy(ComponentFactory.inviteCountsFactory);
        LazyKt.lazy(ComponentFactory.unitFactory);
    }

    // Entry point for the doFinally callback, which cannot call the base method itself.
    public static void superRefresh(FriendViewModel viewModel) {
        viewModel.superTriggerFinish();
    }

    /**
     * The counters are requested alongside page 1 of the invite list of the logged-in user (id
     * stored by the login flow). The list's finally action with index 1 ends the refresh.
     */
    @Override
    public final void triggerFinish() {
        this.model.getInviteInfo().subscribe(new FriendWalletConsumer(this, 3), RequestErrorLoggers.errorConsumer);
        this.model.getInviteInfo(Integer.parseInt(MMKV.defaultMMKV().getString(LoginState.USER_ID_KEY, "0")), 1).doFinally(new FinallyAction(this, 1)).subscribe(new FriendWalletConsumer(this, 0), new FriendWalletConsumer(this, 1));
    }

    /**
     * No request is made on load-more.
     */
    @Override
    public final void triggerLoadMore() {
    }

    private void superTriggerFinish() {
        super.triggerFinish();
    }

}
