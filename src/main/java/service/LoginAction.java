/*
 * Runs once the login request ends, whether it succeeded, failed or was disposed, and posts null
 * to the view model's toast event.
 */
package service;

import com.prinolix.heartbeat.login.viewmodel.LoginViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * doFinally of the login request: hides the loading dialog after success or error.
 */
public final class LoginAction implements Action {
    public final LoginViewModel viewModel;
    public final int mode;

    public LoginAction(LoginViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void run() {
        viewModel.getToastEvent().setValue(null);
    }
}
