/*
 * Completion Action for cash-record requests: run switches on the kind fixed at construction and
 * passes the stored view model to one of two static CashRecordViewModel methods.
 */
package app.callbacks;

import com.prinolix.heartbeat.viewmodel.CashRecordViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * 出账记录
 */
public final class CashRecordAction implements Action {
    /**
     * Final and set once, so a given instance takes the same branch every time run is called.
     */
    public final int kind;
    public final CashRecordViewModel viewModel;

    public CashRecordAction(CashRecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Kind 0 runs the refresh completion; every other value, not only 1, runs load-more.
        switch (kind) {
            case 0:
                CashRecordViewModel.superRefresh(viewModel);
                return;
            default:
                CashRecordViewModel.superLoadMore(viewModel);
                return;
        }
    }
}
