/*
 * Completion Action for thumbs-up list requests: run switches on the kind fixed at construction
 * and passes the stored view model to a static MyThumbsUpViewModel load-more or refresh method.
 */
package app.callbacks;

import com.prinolix.heartbeat.viewmodel.MyThumbsUpViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class MyThumbsUpAction implements Action {
    /**
     * Final and set once, so a given instance takes the same branch every time run is called.
     */
    public final int kind;
    public final MyThumbsUpViewModel viewModel;

    public MyThumbsUpAction(MyThumbsUpViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Kind 0 is load-more and the rest refresh, matching MyConcernedAction rather than
        // CashRecordAction.
        switch (kind) {
            case 0:
                MyThumbsUpViewModel.superLoadMore(viewModel);
                return;
            default:
                MyThumbsUpViewModel.superRefresh(viewModel);
                return;
        }
    }
}
