/*
 * Reacts to observed emissions on a BaseMvvmActivity's loading UI. The int type set at
 * construction chooses one reaction per emission: show the wait dialog, show the loading page,
 * show the empty or error state page, finish the activity, or only dismiss loading.
 */
package app.ui;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.common.widget.WaitDialog;

import viewstate.StateLayoutManager;

public final class ActivityObserver implements Observer {
    public final int type;
    public final BaseMvvmActivity activity;

    public ActivityObserver(BaseMvvmActivity baseMvvmActivity, int i) {
        this.type = i;
        this.activity = baseMvvmActivity;
    }

    /**
     * The emitted value is never read; the type alone picks the reaction. Type 2 shows the empty
     * page, type 3 the error page.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                BaseMvvmActivity activity = this.activity;
                // This throws NullPointerException when a value is emitted, not at construction,
                // if the observer was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The wait dialog is built the first time it is needed and kept on the activity,
                // so later type-0 emissions reuse the same dialog.
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = new WaitDialog.Builder(activity).create();
                }
                Dialog dialog = activity.loadingDialog;
                Intrinsics.checkNotNull(dialog);
                // Because the dialog is shown only when it is not already visible, repeated type-0
                // emissions don't call show twice.
                if (!dialog.isShowing()) {
                    Dialog shownDialog = activity.loadingDialog;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.show();
                    return;
                }
                return;
            }
            case 1: {
                BaseMvvmActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Type 1 dismisses any loading dialog and shows the loading page.
                activity.showLoadingPage();
                return;
            }
            case 2: {
                BaseMvvmActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed before the empty page is shown; the page is skipped when
                // the activity has no stateManager.
                activity.dismissLoading();
                StateLayoutManager stateManager = activity.stateManager;
                if (stateManager != null) {
                    // StatusPage(1) is the empty layout and StatusPage(2) further down is the
                    // error layout, matching StatusPage's state numbers.
                    stateManager.show(new StatusPage(1));
                    return;
                }
                return;
            }
            case 3: {
                BaseMvvmActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dismissLoading();
                StateLayoutManager stateManager = activity.stateManager;
                if (stateManager != null) {
                    stateManager.show(new StatusPage(2));
                    return;
                }
                return;
            }
            case 4: {
                BaseMvvmActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Type 4 closes the screen without dismissing the loading dialog first.
                activity.finish();
                return;
            }
            // Every type above 4 lands here as well, so an unexpected type only dismisses loading
            // and does not throw.
            default: {
                BaseMvvmActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dismissLoading();
                return;
            }
        }
    }
}
