/*
 * Turns list events into adapter updates and SmartRefreshLayout finish calls. Both invoke here and
 * the fragment observer end in the static apply, which gets the screen's holder.
 */
package app.ui;

import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handler of BaseRefreshActivity's list events. Mode 0: a refreshed first page replaces the list
 * and ends the refresh; mode 1: a loaded page is appended and ends the load-more (an empty page
 * means no more data; a value that is not a list only ends it); mode 2: ends the refresh.
 */
public final class RefreshObserverCallback implements Function1<Object, Unit> {
    public final BaseRefreshActivity activity;
    public final int mode;

    public RefreshObserverCallback(BaseRefreshActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object value) {
        // Delegates, so the activity and the fragment follow one rule set.
        return apply(activity.refreshHelper, mode, value);
    }

    /** What one list event does to a screen's list holder (the fragment's observer does the same). */
    @SuppressWarnings("unchecked")
    static Unit apply(ListHolder holder, int mode, Object value) {
        // With no holder there is nothing to update or finish, so the event is dropped.
        if (holder == null) {
            return Unit.INSTANCE;
        }
        SmartRefreshLayout layout = holder.refreshLayout;
        switch (mode) {
            case 0:
                if (value instanceof List) {
                    // A value that is not a list still ends the refresh but leaves the adapter as
                    // it was.
                    holder.adapter.submitList((List) value);
                }
                layout.finishRefresh();
                break;
            case 1:
                // Example: a page of 3 items is appended with addAll and ends with finishLoadMore;
                // an empty list leaves the adapter untouched and calls
                // finishLoadMoreWithNoMoreData.
                if (value instanceof List && ((List) value).isEmpty()) {
                    layout.finishLoadMoreWithNoMoreData();
                } else {
                    if (value instanceof List) {
                        holder.adapter.addAll((List) value);
                    }
                    layout.finishLoadMore();
                }
                break;
            // Every mode other than 0 and 1, not only 2, just ends the refresh.
            default:
                layout.finishRefresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
