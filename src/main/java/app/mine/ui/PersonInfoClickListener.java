/*
 * Handles two kinds of click on PersonInfoActivity, chosen by the kind given at construction. Kind
 * 0 sends every queued entry in the activity's list through PhotoUploadMapper one at a time and
 * collects the results into a single list. PersonInfoConsumer instances then show loading, take
 * the result or report the failure. Any other kind only posts a navigation event on the
 * MineViewModel.
 */
package app.mine.ui;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.view.activity.PersonInfoActivity;
import com.prinolix.heartbeat.viewmodel.MineViewModel;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;

import rx.FlowableIoTransformer;

public final class PersonInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final PersonInfoActivity activity;

    public PersonInfoClickListener(PersonInfoActivity personInfoActivity, int i) {
        this.kind = i;
        this.activity = personInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PersonInfoActivity personInfoActivity = this.activity;
        // Any kind other than 0 falls to the default branch.
        switch (i) {
            case 0:
                int i2 = PersonInfoActivity.defaultState;
                Intrinsics.checkNotNullParameter(personInfoActivity, "this$0");
                ArrayList arrayList = personInfoActivity.list;
                // With an empty list nothing runs: there is no loading event, no stream and no
                // result callback.
                if (!arrayList.isEmpty()) {
                    MineViewModel mineViewModel = (MineViewModel) personInfoActivity.getViewModel();
                    // concatMap maps the entries strictly in list order, starting the next only
                    // after the previous one finishes. toList emits one list only once all of them
                    // succeed, and the first error ends the whole chain.
                    Flowable list = Flowable.fromIterable(arrayList).concatMap(new PhotoUploadMapper(mineViewModel, 2)).toList().toFlowable().compose(new FlowableIoTransformer());
                    Intrinsics.checkNotNullExpressionValue(list, "fromIterable(infoList)\n …   .compose(flowableIO())");
                    // Consumer kind 0 fires on subscribe, before any work starts, to show loading.
                    // Kind 1 receives the collected list and kind 2 receives any error.
                    list.doOnSubscribe(new PersonInfoConsumer(personInfoActivity, 0)).subscribe(new PersonInfoConsumer(personInfoActivity, 1), new PersonInfoConsumer(personInfoActivity, 2));
                    return;
                }
                return;
            default:
                int i3 = PersonInfoActivity.defaultState;
                Intrinsics.checkNotNullParameter(personInfoActivity, "this$0");
                ((MineViewModel) personInfoActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
        }
    }
}
