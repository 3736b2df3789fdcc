/*
 * Handles two buttons on WithdrawalActivity, chosen by the kind given at construction. Kind 0
 * opens the withdrawal record page through TheRouter, using the activity as context. Any other
 * kind posts null to the view model's navigate event.
 */
package app.mine.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.view.activity.WithdrawalActivity;
import com.prinolix.heartbeat.viewmodel.MineViewModel;

import com.therouter.TheRouter;

public final class WithdrawalClickListener implements View.OnClickListener {
    public final int kind;
    public final WithdrawalActivity activity;

    public WithdrawalClickListener(WithdrawalActivity withdrawalActivity, int i) {
        this.kind = i;
        this.activity = withdrawalActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseMvvmActivity baseMvvmActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = WithdrawalActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseMvvmActivity, "this$0");
                // The path string must match the route registered for the record page, or
                // TheRouter finds no target.
                TheRouter.build("/module_mine/withdrawalRecord").navigation(baseMvvmActivity);
                return;
            // Every kind except 0 takes this branch.
            default:
                int i3 = WithdrawalActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseMvvmActivity, "this$0");
                ((MineViewModel) baseMvvmActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
        }
    }
}
