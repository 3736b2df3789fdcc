/*
 * When run, unregisters one InvalidationTracker observer, so a stream that has stopped listening
 * no longer gets table-change callbacks. The database and observer are captured at construction
 * and used as given.
 */
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.functions.Action;

/**
 * RxRoom's dispose action (kind 0: a Flowable's, any other value: an Observable's): both remove
 * the table observer from the database's invalidation tracker.
 */
public final class RemoveObserverAction
        implements Action {

    public final int kind;

    public final InvalidationTracker.Observer observer;

    public final RoomDatabase database;

    public RemoveObserverAction(RoomDatabase d, InvalidationTracker.Observer o, int k) {
        kind = k;
        database = d;
        observer = o;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InvalidationTracker.Observer observer = this.observer;
        RoomDatabase database = this.database;
        // Both branches are identical, so kind changes nothing here, and any int value is
        // accepted.
        switch (kind) {
            case 0:
                database.getInvalidationTracker().removeObserver(observer);
                return;
            default:
                database.getInvalidationTracker().removeObserver(observer);
                return;
        }
    }
}
