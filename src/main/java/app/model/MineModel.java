/*
 * Thin wrapper over the shared API: each method sends one request through getApi and then applies
 * two SchedulerTransformer steps, kind 0 first and kind 1 second.
 */
package app.model;

import android.app.Application;

import app.api.InviteService;
import app.network.SchedulerTransformer;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Repository of the mine-area view models (MineViewModelFactory gives each one a new MineModel).
 * Each call sends the header map and, for POST calls with parameters, the same map as JSON body;
 * results arrive on the main thread with server errors already turned into exceptions.
 */
public final class MineModel extends InviteService {

    public MineModel(Application application) {
        super(application);
    }

    /** Income records of one book: map {bookId, pagination}. */
    public final Observable getCashRecords(Map map) {
        return getApi().fetchAccountDetail(getParams(map), jsonBody(map)).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
    }

    /** One page of the invite list of the given user. */
    public final Observable getInviteInfo(int userId, int page) {
        // The page size is always PAGE_SIZE; only the page number comes from the caller, and
        // userId picks whose list is read.
        return getApi().getInviteList(userId, page, PAGE_SIZE).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
    }

    /** The users this user follows. */
    public final Observable getConcernedUsers() {
        // Unlike the other calls, this one sends no getParams map and no body.
        return getApi().getFanList().compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
    }

    /** The user's accounts (balances). */
    public final Observable getAccountInfo() {
        // Passes null to getParams because this call has no caller parameters, and it sends no
        // body.
        return getApi().getAccounts(getParams(null)).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
    }

    /** Withdrawal records: map {pagination}. */
    public final Observable getWithdrawalRecords(Map map) {
        return getApi().fetchWithdrawDetail(getParams(map), jsonBody(map)).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
    }
}
