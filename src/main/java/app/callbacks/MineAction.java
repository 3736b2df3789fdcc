/*
 * Completion callback for MineViewModel requests. Kind 0, kind 1 and every other value each route
 * to their own helper, yet all three helpers do the same thing: they set the toast event to null.
 */
package app.callbacks;

import com.prinolix.heartbeat.viewmodel.MineViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion actions for MineViewModel requests.
 */
public final class MineAction implements Action {
    public final int kind;
    public final MineViewModel viewModel;

    public MineAction(MineViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                afterWithdrawalConfig();
                return;
            case 1:
                afterWithdrawal();
                return;
            default:
                afterPasswordUpdate();
                return;
        }
    }

    private void afterWithdrawalConfig() {
        viewModel.getToastEvent().setValue(null);
    }

    private void afterWithdrawal() {
        viewModel.getToastEvent().setValue(null);
    }

    /**
     * Reached for any kind other than 0 or 1, including negative values.
     */
    private void afterPasswordUpdate() {
        viewModel.getToastEvent().setValue(null);
    }
}
