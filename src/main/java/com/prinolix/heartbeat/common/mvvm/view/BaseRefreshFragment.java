package com.prinolix.heartbeat.common.mvvm.view;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.e_2;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import p5.d_2;

import app.ui.ObserverWrapper;
import app.ui.RefreshFragmentObserver;
import app.ui.RefreshHelperBase;

/**
 * Fragment counterpart of BaseRefreshActivity. The layout callbacks go to the same view model
 * triggers.
 */
public abstract class BaseRefreshFragment<DB extends ViewDataBinding, VM extends BaseRefreshViewModel<?, ?>, T> extends BaseMvvmFragment<DB, VM> implements d_2 {
    public static final int stable;

    static {
        stable = 0;
    }

    public abstract RefreshHelperBase getRefreshHelper();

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
    public final void initLazyData() {
        getRefreshHelper();
        e_2.u(null);
        throw null;
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ((BaseRefreshViewModel) getViewModel()).getRefreshEvent().observe(this, new ObserverWrapper(new RefreshFragmentObserver(this, 0), 3));
        ((BaseRefreshViewModel) getViewModel()).getLoadMoreEvent().observe(this, new ObserverWrapper(new RefreshFragmentObserver(this, 1), 3));
        ((SingleLiveEvent) ((BaseRefreshViewModel) getViewModel()).finishEvent2.getValue()).observe(this, new ObserverWrapper(new RefreshFragmentObserver(this, 2), 3));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
