/*
 * Forwards clicks to RewardDialog.Builder's static handlers: id 0 runs onCloseClick, and every
 * other id runs onConfirmClick, so an unexpected id acts as a confirm click.
 */
package com.prinolix.heartbeat.common.widget;

import android.view.View;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final int id;
    public final RewardDialog.Builder builder;

    public RewardDialogClickListener(RewardDialog.Builder builder, int i) {
        this.id = i;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                RewardDialog.Builder.onCloseClick(this.builder, view);
                return;
            default:
                RewardDialog.Builder.onConfirmClick(this.builder, view);
                return;
        }
    }
}
