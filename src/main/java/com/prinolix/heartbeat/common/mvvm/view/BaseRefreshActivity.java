package com.prinolix.heartbeat.common.mvvm.view;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.e_2;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import p5.d_2;

import app.ui.ListHolder;
import app.ui.ObserverWrapper;
import app.ui.RefreshObserverCallback;

/**
 * Connects a SmartRefreshLayout to a BaseRefreshViewModel. The layout callbacks are forwarded to
 * triggerLoadMore and triggerFinish.
 */
public abstract class BaseRefreshActivity<DB extends ViewDataBinding, VM extends BaseRefreshViewModel<?, ?>, T> extends BaseMvvmActivity<DB, VM> implements d_2 {

    public ListHolder refreshHelper;

    //获取Helper
    public abstract ListHolder getRefreshHelper();

    @Override
    public final void a(n5.d_2 refreshLayout) {
        e_2.x(refreshLayout, "refreshLayout");
        ((BaseRefreshViewModel) getViewModel()).triggerLoadMore();
    }

    @Override
    public final void i(SmartRefreshLayout refreshLayout) {
        e_2.x(refreshLayout, "refreshLayout");
        ((BaseRefreshViewModel) getViewModel()).triggerFinish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ListHolder holder = this.refreshHelper;
        if (holder != null) {
            SmartRefreshLayout layout = holder.refreshLayout;
            layout.e0 = null;
            layout.f0 = null;
            // removing the load-more listener leaves the load-more flag unchanged
            layout.C = layout.C;
        }
    }

    @Override
    public void initData() {
        // Cached in refreshHelper so that onDestroy detaches the same layout that was attached
        // here.
        ListHolder holder = getRefreshHelper();
        refreshHelper = holder;
        e_2.u(holder);
        SmartRefreshLayout layout = holder.refreshLayout;
        // Both fields are set to this activity, which implements d_2.
        layout.e0 = this;
        layout.f0 = this;
        // C is never cleared here. It ends true if it was already true or if d0 is false.
        layout.C = layout.C || !layout.d0;
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ((BaseRefreshViewModel) getViewModel()).getRefreshEvent().observe(this, new ObserverWrapper(new RefreshObserverCallback(this, 0), 2));
        ((BaseRefreshViewModel) getViewModel()).getLoadMoreEvent().observe(this, new ObserverWrapper(new RefreshObserverCallback(this, 1), 2));
        ((SingleLiveEvent) ((BaseRefreshViewModel) getViewModel()).finishEvent2.getValue()).observe(this, new ObserverWrapper(new RefreshObserverCallback(this, 2), 2));
    }

}
