package com.prinolix.heartbeat.common.widget;

import android.view.View;

import app.adapter.click.OnItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * A single object serves as both the query submit listener and the result-list item listener, and
 * forwards each to the same dialog.
 */
public final class SearchBottomSheetQueryListener implements SearchView.OnQuerySearchListener, OnItemClickListener {
    public final SearchBottomSheetDialog dialog;

    public SearchBottomSheetQueryListener(SearchBottomSheetDialog searchBottomSheetDialog) {
        this.dialog = searchBottomSheetDialog;
    }

    @Override
    public final void onQueryTextSubmit(String str) {
        SearchBottomSheetDialog.onQuerySubmit(this.dialog, str);
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchBottomSheetDialog.onItemClick(this.dialog, baseQuickAdapter, view, i);
    }
}
