/*
 * One object serves as both the search view's submit listener and the result list's item click
 * listener, passing each event with all of its arguments to a static SearchBottomSheetDialog
 * handler for the stored dialog.
 */
package com.prinolix.heartbeat.common.widget;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class SearchBottomSheetQueryListener implements SearchView.OnQuerySearchListener, BaseQuickAdapter.OnItemClickListener {
    public final SearchBottomSheetDialog dialog;

    public SearchBottomSheetQueryListener(SearchBottomSheetDialog searchBottomSheetDialog) {
        this.dialog = searchBottomSheetDialog;
    }

    @Override
    public final void onQueryTextSubmit(String str) {
        SearchBottomSheetDialog.onQueryText(this.dialog, str);
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchBottomSheetDialog.onAdapterItemClick(this.dialog, baseQuickAdapter, view, i);
    }
}
