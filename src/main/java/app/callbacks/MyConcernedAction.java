/*
 * Completion action that hands control back to MyConcernedViewModel's static helpers, passing in
 * the stored viewModel. Kind 0 calls superLoadMore and any other value calls superRefresh.
 */
package app.callbacks;

import com.prinolix.heartbeat.viewmodel.MyConcernedViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class MyConcernedAction implements Action {
    public final int kind;
    public final MyConcernedViewModel viewModel;

    public MyConcernedAction(MyConcernedViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MyConcernedViewModel.superLoadMore(viewModel);
                return;
            default:
                MyConcernedViewModel.superRefresh(viewModel);
                return;
        }
    }
}
