/*
 * Adds two request methods on the repository's API: invite counters, and one page of a user's
 * invite list. Each builds a new Observable and passes it through SchedulerTransformer stage 0 and
 * then stage 1 before returning it, leaving subscription to the caller.
 */
package app.api;

import android.app.Application;

import app.network.SchedulerTransformer;

import io.reactivex.rxjava3.core.Observable;

import repository.MineRepository;

/**
 * The mine-area repository as MyThumbsUpViewModel uses it: invite counters and the paged invite
 * list of one user. Results arrive on the main thread.
 */
public class InviteService extends MineRepository {

    /** Rows per page of the invite list (the query's pagesize). */
    public static final int PAGE_SIZE = 10;

    public InviteService(Application application) {
        super(application);
    }

    public final Observable getInviteInfo() {
        // Each call builds a fresh request and fresh transformers, and stage 0 is applied before
        // stage 1.
        return getApi().getInviteInfo().compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
    }

    /**
     * userId and page go to getInviteList unchanged; only the page size is fixed here, at
     * PAGE_SIZE rows.
     */
    public final Observable getThumbsUpList(int userId, int page) {
        return getApi().getInviteList(userId, page, PAGE_SIZE).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
    }
}
