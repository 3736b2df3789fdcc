/*
 * Pairs a SmartRefreshLayout with the BaseQuickAdapter that lists items of type T, so the two can
 * be passed around as one value.
 */
package app.ui;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListHolder<T> {
    public final BaseQuickAdapter<T, ?> adapter;
    public final SmartRefreshLayout refreshLayout;

    public ListHolder(SmartRefreshLayout smartRefreshLayout, BaseQuickAdapter<T, ?> baseQuickAdapter) {
        this.refreshLayout = smartRefreshLayout;
        this.adapter = baseQuickAdapter;
    }
}
