/*
 * Pages through cash records for the book held in bookId using MineModel.getCashRecords, 10
 * records per page. triggerFinish resets page to 1, while triggerLoadMore sends page as it stands;
 * nothing in this class advances it. Every request is a TreeMap holding a pagination entry and a
 * bookId entry.
 */
package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import app.callbacks.CashRecordAction;
import app.callbacks.CashRecordConsumer;
import app.model.MineModel;
import app.welfare.ComponentFactory;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.res.bean.CashRecord;
import com.prinolix.heartbeat.res.bean.Pagination;

import java.util.TreeMap;

import kotlin.LazyKt;

public final class CashRecordViewModel extends BaseRefreshViewModel<MineModel, CashRecord> {

    public int page;

    public String bookId;

    public CashRecordViewModel(Application app, MineModel model) {
        super(app, model);
        this.page = 1;
        this.bookId = "";
        LazyKt.lazy(ComponentFactory.liveDataFactory);
    }

    // Entry points for the doFinally callbacks, which cannot call the base methods themselves.
    public static void superRefresh(CashRecordViewModel viewModel) {
        viewModel.superTriggerFinish();
    }

    public static void superLoadMore(CashRecordViewModel viewModel) {
        viewModel.superTriggerLoadMore();
    }

    @Override
    public final void triggerFinish() {
        this.page = 1;
        TreeMap map = new TreeMap();
        map.put("pagination", new Pagination(this.page, 10));
        map.put("bookId", bookId);
        // Refresh results go to consumer 2 on success and consumer 3 on error. doFinally runs
        // action 0 after either outcome or after disposal.
        this.model.getCashRecords(map).doFinally(new CashRecordAction(this, 0)).subscribe(new CashRecordConsumer(this, 2), new CashRecordConsumer(this, 3));
    }

    @Override
    public final void triggerLoadMore() {
        final TreeMap map = new TreeMap();
        map.put("pagination", new Pagination(this.page, 10));
        map.put("bookId", bookId);
        // Load-more uses consumers 0 and 1 and finally-action 1, so its completion is told apart
        // from a refresh.
        this.model.getCashRecords(map).doFinally(new CashRecordAction(this, 1)).subscribe(new CashRecordConsumer(this, 0), new CashRecordConsumer(this, 1));
    }

    private void superTriggerFinish() {
        super.triggerFinish();
    }

    private void superTriggerLoadMore() {
        super.triggerLoadMore();
    }

}
