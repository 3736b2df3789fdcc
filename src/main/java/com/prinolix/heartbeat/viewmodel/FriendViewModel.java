package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import app.actions.FinallyAction;
import app.callbacks2.FriendWalletConsumer;
import app.model.MineModel;
import app.welfare.ComponentFactory;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;

import kotlin.LazyKt;

/**
 * Refresh-only list of strings backed by invite info.
 */
public final class FriendViewModel extends BaseRefreshViewModel<MineModel, String> {

    public FriendViewModel(Application app, MineModel model) {
        super(app, model);
        LazyKt.lazy(ComponentFactory.eventFactory);
    }

    // Entry point for the doFinally callback, which cannot call the base method itself.
    public static void superRefresh(FriendViewModel viewModel) {
        viewModel.superTriggerFinish();
    }

    /**
     * Invite info is requested with (1, 1). The finally action with index 1 ends the refresh.
     */
    @Override
    public final void triggerFinish() {
        ((MineModel)this.model).getInviteInfo(1, 1).doFinally(new FinallyAction(this, 1)).subscribe(new FriendWalletConsumer(this, 0), new FriendWalletConsumer(this, 1));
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
