/*
 * Refresh-only view model. triggerFinish starts an account info request for consumer 2 and,
 * without waiting for it, posts a fixed list of five label strings as the refresh result.
 * triggerLoadMore does nothing.
 */
package com.prinolix.heartbeat.viewmodel;

import android.app.Application;

import app.callbacks.RequestErrorLoggers;
import app.callbacks.FriendWalletConsumer;
import app.model.MineModel;
import app.welfare.ComponentFactory;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WalletPersonViewModel extends BaseRefreshViewModel<MineModel, String> {

    public final Lazy accountList;

    public WalletPersonViewModel(Application app, MineModel model) {
        super(app, model);
        this.accountList = LazyKt.lazy(ComponentFactory.walletAccountFactory);
        LazyKt.lazy(ComponentFactory.errorFactory);
    }

    @Override
    public final void triggerLoadMore() {
    }

    @Override
    public final void triggerFinish() {
        this.model.getAccountInfo().subscribe(new FriendWalletConsumer(this, 2), RequestErrorLoggers.walletErrorHandler);

        ArrayList list = new ArrayList();
        list.add("兴趣爱好族长");
        list.add("现代红娘");
        list.add("推店达人");
        list.add("探店达人");
        list.add("活动小组");
        // postValue hands the list to the main thread, so this works from any thread, and
        // observers receive the same five labels on every refresh.
        getRefreshEvent().postValue(list);
    }

}
