package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.functions.Action;

/**
 * A kind of 0 calls RxRoom.c and any other value calls RxRoom.a, both with the same database and
 * observer.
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
                RxRoom.c(database, observer);
                return;
            default:
                RxRoom.a(database, observer);
                return;
        }
    }
}
