package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.functions.Action;

/**
 * RxRoom's dispose action (kind 0: a Flowable's, any other value: an Observable's): both remove
 * the table observer from the database's invalidation tracker.
 */
public final class a_2
        implements Action {

    public final int a;

    public final InvalidationTracker.Observer c;

    public final RoomDatabase b;

    public a_2(RoomDatabase d, InvalidationTracker.Observer o, int k) {
        a = k;
        b = d;
        c = o;
    }

    @Override
    public final void run() {
        int kind = a;
        InvalidationTracker.Observer observer = this.c;
        RoomDatabase database = this.b;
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
