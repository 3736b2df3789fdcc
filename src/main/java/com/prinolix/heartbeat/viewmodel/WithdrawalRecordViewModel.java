/*
 * Pages through withdrawal records using MineModel.getWithdrawalRecords, 10 records per page, and
 * each request is a TreeMap holding only a pagination entry. triggerFinish resets page to 1 before
 * building its request, while triggerLoadMore sends page as it stands, and nothing in this class
 * advances it. Refresh results go to consumers 2 and 3 with finally-action 0, and load-more
 * results go to consumers 0 and 1 with finally-action 1.
 */
package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import app.callbacks.WithdrawalRecordAction;
import app.callbacks.WithdrawalRecordConsumer;
import app.model.MineModel;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.res.bean.Pagination;
import com.prinolix.heartbeat.res.bean.WithdrawalRecord;

import java.util.TreeMap;

public final class WithdrawalRecordViewModel extends BaseRefreshViewModel<MineModel, WithdrawalRecord> {

    public int page;

    public WithdrawalRecordViewModel(Application app, MineModel model) {
        super(app, model);
        this.page = 1;
    }

    // Entry points for the doFinally callbacks, which cannot call the base methods themselves.
    public static void superLoadMore(WithdrawalRecordViewModel viewModel) {
        viewModel.superTriggerLoadMore();
    }

    public static void superRefresh(WithdrawalRecordViewModel viewModel) {
        viewModel.superTriggerFinish();
    }

    @Override
    public final void triggerFinish() {
        // The reset comes first so that the Pagination built below asks for page 1 with a size of
        // 10.
        this.page = 1;
        final MineModel repository = super.model;
        TreeMap map = new TreeMap();
        map.put("pagination", new Pagination(this.page, 10));
        repository.getWithdrawalRecords(map).doFinally(new WithdrawalRecordAction(this, 0)).subscribe(new WithdrawalRecordConsumer(this, 2), new WithdrawalRecordConsumer(this, 3));

    }


    @Override
    public final void triggerLoadMore() {
        final TreeMap map = new TreeMap();
        map.put("pagination", new Pagination(this.page, 10));
        super.model.getWithdrawalRecords(map).doFinally(new WithdrawalRecordAction(this, 1)).subscribe(new WithdrawalRecordConsumer(this, 0), new WithdrawalRecordConsumer(this, 1));
    }

    private void superTriggerLoadMore() {
        super.triggerLoadMore();
    }

    private void superTriggerFinish() {
        super.triggerFinish();
    }

}
