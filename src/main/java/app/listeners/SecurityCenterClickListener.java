/*
 * Handles clicks on the security center screen, choosing the action by the index given at
 * construction: 0 closes the activity, 1 routes to the log-off page, and any other value routes to
 * the password change page. Both routes go through TheRouter, with the activity as the navigation
 * context.
 */
package app.listeners;

import android.view.View;

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.view.SecurityCenterActivity;

import com.therouter.TheRouter;

public final class SecurityCenterClickListener implements View.OnClickListener {
    public final int index;
    public final SecurityCenterActivity activity;

    public SecurityCenterClickListener(SecurityCenterActivity securityCenterActivity, int i) {
        this.index = i;
        this.activity = securityCenterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        // Held as the base activity type, since the cases only finish it or pass it as a
        // navigation context.
        BaseActivity securityCenterActivity = this.activity;
        switch (i) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securityCenterActivity, "this$0");
                securityCenterActivity.finish();
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securityCenterActivity, "this$0");
                TheRouter.build("/module_mine/logOff").navigation(securityCenterActivity);
                return;
            }
            // Any index other than 0 or 1 opens the password change route.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securityCenterActivity, "this$0");
                TheRouter.build("/module_mine/modifyPassword").navigation(securityCenterActivity);
                return;
            }
        }
    }
}
