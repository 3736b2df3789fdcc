/*
 * Loads the list from MineModel.getConcernedUsers, which takes no page or filter argument. Refresh
 * and load-more send the same request and differ only in their callbacks: refresh uses consumers 2
 * and 3 with finally-action 1, and load-more uses consumers 0 and 1 with finally-action 0.
 */
package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import app.callbacks.MyConcernedAction;
import app.callbacks.MyConcernedConsumer;
import app.model.MineModel;
import app.welfare.ComponentFactory;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.res.bean.UserInfoBean;

import kotlin.LazyKt;

public final class MyConcernedViewModel extends BaseRefreshViewModel<MineModel, UserInfoBean> {

    public MyConcernedViewModel(Application app, MineModel model) {
        super(app, model);
        LazyKt.lazy(ComponentFactory.stateFactory);
    }

    // Entry points for the doFinally callbacks, which cannot call the base methods themselves.
    public static void superLoadMore(MyConcernedViewModel viewModel) {
        viewModel.superTriggerLoadMore();
    }

    public static void superRefresh(MyConcernedViewModel viewModel) {
        viewModel.superTriggerFinish();
    }

    @Override
    public final void triggerLoadMore() {
        // No page number is sent, so within this class load-more and refresh ask for identical
        // data.
        this.model.getConcernedUsers().doFinally(new MyConcernedAction(this, 0)).subscribe(new MyConcernedConsumer(this, 0), new MyConcernedConsumer(this, 1));
    }

    @Override
    public final void triggerFinish() {
        this.model.getConcernedUsers().doFinally(new MyConcernedAction(this, 1)).subscribe(new MyConcernedConsumer(this, 2), new MyConcernedConsumer(this, 3));
    }

    private void superTriggerLoadMore() {
        super.triggerLoadMore();
    }

    private void superTriggerFinish() {
        super.triggerFinish();
    }

}
