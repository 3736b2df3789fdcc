/*
 * Completion Action for withdrawal-record requests: run switches on the kind fixed at construction
 * and passes the stored view model to a static WithdrawalRecordViewModel refresh or load-more
 * method.
 */
package app.callbacks;

import com.prinolix.heartbeat.viewmodel.WithdrawalRecordViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * 提现记录
 */
public final class WithdrawalRecordAction implements Action {
    /**
     * Final and set once, so a given instance takes the same branch every time run is called.
     */
    public final int kind;
    public final WithdrawalRecordViewModel viewModel;

    public WithdrawalRecordAction(WithdrawalRecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Kind 0 is refresh and every other value, not only 1, is load-more.
        switch (kind) {
            case 0:
                WithdrawalRecordViewModel.superRefresh(viewModel);
                return;
            default:
                WithdrawalRecordViewModel.superLoadMore(viewModel);
                return;
        }
    }
}
