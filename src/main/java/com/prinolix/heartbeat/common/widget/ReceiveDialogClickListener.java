/*
 * Forwards clicks to ReceiveDialog.Builder's static handlers: id 0 calls onCloseClick, and every
 * other id calls onReceiveClick, so an unexpected id acts as a receive click.
 */
package com.prinolix.heartbeat.common.widget;

import android.view.View;

public final class ReceiveDialogClickListener implements View.OnClickListener {
    public final int id;
    public final ReceiveDialog.Builder builder;

    public ReceiveDialogClickListener(ReceiveDialog.Builder builder, int i) {
        this.id = i;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ReceiveDialog.Builder.onCloseClick(this.builder, view);
                return;
            default:
                ReceiveDialog.Builder.onReceiveClick(this.builder, view);
                return;
        }
    }
}
