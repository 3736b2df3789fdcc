/*
 * Adds pull-to-refresh and load-more to BaseMvvmActivity. SmartRefreshLayout gestures are routed
 * to the view model, and the model's refresh events are routed back to RefreshObserverCallback.
 * initData asks the subclass for its ListHolder once, keeps it in refreshHelper and registers this
 * activity on the holder's refreshLayout; onDestroy unregisters it. observeViewModel runs the base
 * subscriptions first, then adds the refresh, load-more and refresh-finish events.
 */
package com.prinolix.heartbeat.common.mvvm.view;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ui.ListHolder;
import app.ui.ObserverWrapper;
import app.ui.RefreshObserverCallback;

public abstract class BaseRefreshActivity<DB extends ViewDataBinding, VM extends BaseRefreshViewModel<?, ?>, T> extends BaseMvvmActivity<DB, VM> implements OnRefreshLoadMoreListener {

    /**
     * Null until initData runs; onDestroy checks for null, so an activity destroyed before
     * initData skips the cleanup.
     */
    public ListHolder<T> refreshHelper;

    //获取Helper
    public abstract ListHolder<T> getRefreshHelper();

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Throws at once if the layout passes a null refreshLayout.
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // A load-more gesture is forwarded to triggerLoadMore.
        getViewModel().triggerLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // A pull-to-refresh gesture is forwarded as triggerFinish on the view model.
        getViewModel().triggerFinish();
    }

    @Override
    public final void onDestroy() {
        // super runs first; the listener is then cleared, so the layout no longer refers to this
        // activity.
        super.onDestroy();
        ListHolder<T> holder = this.refreshHelper;
        if (holder != null) {
            SmartRefreshLayout layout = holder.refreshLayout;
            // removing the load-more listener leaves the load-more flag unchanged
            layout.setOnRefreshLoadMoreListener(null);
        }
    }

    @Override
    public void initData() {
        ListHolder<T> holder = getRefreshHelper();
        refreshHelper = holder;
        // getRefreshHelper must not return null; a null result throws here before the layout is
        // touched, and refreshHelper already holds that null.
        Intrinsics.checkNotNull(holder);
        SmartRefreshLayout layout = holder.refreshLayout;
        // Both the refresh and the load-more listener are this activity. Load-more is never
        // disabled here; it ends enabled if it already was or if it was not set manually.
        layout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        // The RefreshObserverCallback codes 0, 1 and 2 go with refresh, load-more and
        // refresh-finish in that order, and each is wrapped with ObserverWrapper code 2.
        getViewModel().getRefreshEvent().observe(this, new ObserverWrapper(new RefreshObserverCallback(this, 0), 2));
        getViewModel().getLoadMoreEvent().observe(this, new ObserverWrapper(new RefreshObserverCallback(this, 1), 2));
        ((SingleLiveEvent) getViewModel().refreshFinishEvent.getValue()).observe(this, new ObserverWrapper(new RefreshObserverCallback(this, 2), 2));
    }

}
