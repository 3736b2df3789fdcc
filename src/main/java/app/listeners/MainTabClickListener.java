/*
 * Routes a click to one of three tabs of the main activity, using the index fixed at construction:
 * 0 selects tab 0, 1 selects tab 1, and any other value selects tab 2.
 */
package app.listeners;

import android.view.View;

import com.prinolix.heartbeat.view.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                // The Kotlin intrinsic throws if the activity is null, so no tab is selected in
                // that case.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectTab(0);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectTab(1);
                return;
            }
            // Any index other than 0 or 1, including a negative one, lands here and selects tab 2.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectTab(2);
                return;
            }
        }
    }
}
