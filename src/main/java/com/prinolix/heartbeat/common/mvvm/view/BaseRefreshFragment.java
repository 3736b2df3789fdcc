/*
 * Connects the subclass's SmartRefreshLayout to the view model in both directions for fragments.
 * initLazyData gets the ListHolder, caches it in refreshHelper and sets this fragment as the
 * refresh and load-more listener, so gestures call triggerFinish or triggerLoadMore.
 * observeViewModel extends the base subscriptions with refresh, load-more and refresh-finish
 * observers. onDestroy clears the listener if the helper was set.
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
import app.ui.RefreshFragmentObserver;

public abstract class BaseRefreshFragment<DB extends ViewDataBinding, VM extends BaseRefreshViewModel<?, ?>, T> extends BaseMvvmFragment<DB, VM> implements OnRefreshLoadMoreListener {
    public static final int stable;

    static {
        stable = 0;
    }

    /**
     * Stays null if initLazyData never ran, which onDestroy checks for.
     */
    public ListHolder<T> refreshHelper;

    public abstract ListHolder<T> getRefreshHelper();

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Throws at once if refreshLayout is null.
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // A load-more gesture is forwarded to triggerLoadMore.
        getViewModel().triggerLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // A pull-to-refresh gesture is forwarded as triggerFinish.
        getViewModel().triggerFinish();
    }

    /**
     * Runs on the first resume, once the content layout is inflated: the helper is cached so that
     * the observers reach the same layout and adapter, and the layout's callbacks come here.
     */
    @Override
    public final void initLazyData() {
        ListHolder<T> holder = getRefreshHelper();
        refreshHelper = holder;
        // Throws if getRefreshHelper returned null; the field already holds null at that point.
        Intrinsics.checkNotNull(holder);
        SmartRefreshLayout layout = holder.refreshLayout;
        // Replaces any refresh or load-more listener set on this layout earlier.
        layout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public final void observeViewModel() {
        // super comes first, so the base events are observed before the refresh ones.
        super.observeViewModel();
        // The same three events as in BaseRefreshActivity, but handled by RefreshFragmentObserver
        // with codes 0, 1 and 2 and wrapped with ObserverWrapper code 3.
        getViewModel().getRefreshEvent().observe(this, new ObserverWrapper(new RefreshFragmentObserver(this, 0), 3));
        getViewModel().getLoadMoreEvent().observe(this, new ObserverWrapper(new RefreshFragmentObserver(this, 1), 3));
        ((SingleLiveEvent) getViewModel().refreshFinishEvent.getValue()).observe(this, new ObserverWrapper(new RefreshFragmentObserver(this, 2), 3));
    }


    @Override
    public final void onDestroy() {
        // super runs first; the listener is cleared after it.
        super.onDestroy();
        ListHolder<T> holder = this.refreshHelper;
        if (holder != null) {
            // Clearing the listener drops the layout's reference to this fragment.
            holder.refreshLayout.setOnRefreshLoadMoreListener(null);
        }
    }
}
