/*
 * Completion Action for recent-visitor requests: run switches on the kind fixed at construction
 * and passes the stored view model to a static RecentVisitorsViewModel refresh or load-more
 * method.
 */
package app.callbacks;

import com.prinolix.heartbeat.viewmodel.RecentVisitorsViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * 最近访客
 */
public final class RecentVisitorsAction implements Action {
    /**
     * Final and set once, so a given instance takes the same branch every time run is called.
     */
    public final int kind;
    public final RecentVisitorsViewModel viewModel;

    public RecentVisitorsAction(RecentVisitorsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Kind 0 is refresh and the rest load-more, the reverse of MyConcerned and MyThumbsUp.
        switch (kind) {
            case 0:
                RecentVisitorsViewModel.superRefresh(viewModel);
                return;
            default:
                RecentVisitorsViewModel.superLoadMore(viewModel);
                return;
        }
    }
}
