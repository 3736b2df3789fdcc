package com.prinolix.heartbeat.common.widget;

import android.view.View;

/**
 * id 0 cancels the search sheet. Any other value confirms the chosen row, so an unexpected id
 * becomes a confirm click.
 */
public final class SearchBottomSheetClickListener implements View.OnClickListener {
    public final int id;
    public final SearchBottomSheetDialog dialog;

    public SearchBottomSheetClickListener(SearchBottomSheetDialog searchBottomSheetDialog, int i) {
        this.id = i;
        this.dialog = searchBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SearchBottomSheetDialog.onCancelClick(this.dialog, view);
                return;
            default:
                SearchBottomSheetDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
