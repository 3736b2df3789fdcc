package app.ui;

import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handler of BaseRefreshFragment's list events, as RefreshObserverCallback is for the activity.
 * Mode 0: a refreshed first page replaces the list and ends the refresh; mode 1: a loaded page is
 * appended and ends the load-more (an empty page means no more data); mode 2: ends the refresh.
 */
public final class RefreshFragmentObserver implements Function1<Object, Unit> {
    public final BaseRefreshFragment fragment;
    public final int mode;

    public RefreshFragmentObserver(BaseRefreshFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        ListHolder holder = fragment.refreshHelper;
        if (holder == null) {
            return Unit.INSTANCE;
        }
        SmartRefreshLayout layout = holder.refreshLayout;
        switch (mode) {
            case 0:
                if (value instanceof List) {
                    holder.adapter.submitList((List) value);
                }
                layout.finishRefresh();
                break;
            case 1:
                if (value instanceof List && ((List) value).isEmpty()) {
                    layout.finishLoadMoreWithNoMoreData();
                } else {
                    if (value instanceof List) {
                        holder.adapter.addAll((List) value);
                    }
                    layout.finishLoadMore();
                }
                break;
            default:
                layout.finishRefresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
