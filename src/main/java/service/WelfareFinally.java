/*
 * Runs once when the welfare config request ends, by success, error or disposal, and posts null to
 * the view model's toast event.
 */
package service;

import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * doFinally of the welfare config request: hides the loading dialog after success or error.
 */
public final class WelfareFinally implements Action {
    public final WelfareViewModel viewModel;
    public final int mode;

    public WelfareFinally(WelfareViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void run() {
        viewModel.getToastEvent().setValue(null);
    }
}
