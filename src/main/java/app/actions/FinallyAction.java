/*
 * Runs when the invite request ends, whether it succeeded, failed or was disposed, and passes the
 * view model to FriendViewModel.superRefresh. The kind given at construction is stored but never
 * read.
 */
package app.actions;

import com.prinolix.heartbeat.viewmodel.FriendViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * doFinally of FriendViewModel's invite request: ends the refresh through the base class.
 */
public final class FinallyAction implements Action {
    public final int kind;
    public final FriendViewModel viewModel;

    public FinallyAction(FriendViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // FriendViewModel has no load-more request, so every kind ends the refresh.
        FriendViewModel.superRefresh(viewModel);
    }
}
