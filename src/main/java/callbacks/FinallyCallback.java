/*
 * RxJava Action that sets a BaseViewModel's toast event to null.
 */
package callbacks;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * doFinally of BaseViewModel's requests (mode 0 accounts, mode 1 user info): hides the loading
 * dialog (the toast event dismisses it).
 */
public final class FinallyCallback implements Action {

    public final BaseViewModel viewModel;
    public final int mode;

    public FinallyCallback(BaseViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Both modes do the same, since run never reads mode; posting null on the event is the
        // whole effect here.
        viewModel.getToastEvent().setValue(null);
    }
}
