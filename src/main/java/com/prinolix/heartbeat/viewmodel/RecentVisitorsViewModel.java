/*
 * Pages through invite info requested with a first argument of 0 and a page number, and also
 * fetches account info on refresh. triggerFinish resets page to 1, sends the account request to
 * consumer 2 with errors going to a shared logger, and asks for page 1. triggerLoadMore asks for
 * page as it stands, and nothing in this class advances it.
 */
package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import app.callbacks.RequestErrorLoggers;
import app.callbacks.RecentVisitorsAction;
import app.callbacks.RecentVisitorsConsumer;
import app.model.MineModel;
import app.welfare.ComponentFactory;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.res.bean.InviteInfoBean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecentVisitorsViewModel extends BaseRefreshViewModel<MineModel, InviteInfoBean> {

    public int page;

    public final Lazy accountList;

    public RecentVisitorsViewModel(Application app, MineModel model) {
        super(app, model);
        this.page = 1;
        this.accountList = LazyKt.lazy(ComponentFactory.visitorsAccountFactory);
    }

    // Entry points for the doFinally callbacks, which cannot call the base methods themselves.
    public static void superRefresh(RecentVisitorsViewModel viewModel) {
        viewModel.superTriggerFinish();
    }

    public static void superLoadMore(RecentVisitorsViewModel viewModel) {
        viewModel.superTriggerLoadMore();
    }

    @Override
    public final void triggerFinish() {
        page = 1;
        MineModel repository = this.model;
        // The account request has no doFinally, so the end of a refresh depends only on the invite
        // request below.
        this.model.getAccountInfo().subscribe(new RecentVisitorsConsumer(this, 2), RequestErrorLoggers.visitorsErrorHandler);
        repository.getInviteInfo(0, page).doFinally(new RecentVisitorsAction(this, 0)).subscribe(new RecentVisitorsConsumer(this, 3), new RecentVisitorsConsumer(this, 4));

    }

    @Override
    public final void triggerLoadMore() {
        // Load-more uses consumers 0 and 1 with finally-action 1, while refresh uses consumers 3
        // and 4 with action 0.
        this.model.getInviteInfo(0, this.page).doFinally(new RecentVisitorsAction(this, 1)).subscribe(new RecentVisitorsConsumer(this, 0), new RecentVisitorsConsumer(this, 1));
    }

    private void superTriggerFinish() {
        super.triggerFinish();
    }

    private void superTriggerLoadMore() {
        super.triggerLoadMore();
    }

}
