/*
 * Serves as the three callbacks of the upload stream started by PersonInfoClickListener, picked by
 * kind. Kind 0 runs on subscription and posts the loading event. Kind 1 receives the result list.
 * Every other kind treats its argument as a Throwable, prints it and posts a toast event.
 */
package app.mine.ui;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.view.activity.PersonInfoActivity;
import com.prinolix.heartbeat.viewmodel.MineViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.reactivestreams.Subscription;

public final class PersonInfoConsumer implements Consumer {
    public final int kind;
    public final PersonInfoActivity activity;

    public PersonInfoConsumer(PersonInfoActivity personInfoActivity, int i) {
        this.kind = i;
        this.activity = personInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        BaseMvvmActivity baseMvvmActivity = this.activity;
        switch (i) {
            case 0:
                // The cast means anything but a Subscription fails here with ClassCastException.
                Intrinsics.checkNotNullParameter((Subscription) obj, "it");
                ((MineViewModel) baseMvvmActivity.getViewModel()).getLoadingEvent().setValue(null);
                return;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // get(0) throws IndexOutOfBoundsException on an empty list, and str.getClass()
                // below throws if the first element is null.
                String str = (String) list.get(0);
                int i2 = PersonInfoActivity.defaultState;
                baseMvvmActivity.getClass();
                str.getClass();
                return;
            default:
                // Reached for kind 2 and for any other value, so the argument must be a Throwable.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                th.printStackTrace();
                ((MineViewModel) baseMvvmActivity.getViewModel()).getToastEvent().setValue(null);
                return;
        }
    }
}
