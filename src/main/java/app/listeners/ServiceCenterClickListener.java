/*
 * Routes taps on service center buttons by an index fixed when the listener is built, letting one
 * class serve several views. onClick reads the stored activity, checks it is not null, then either
 * closes it or opens a route on top of it.
 */
package app.listeners;

import android.view.View;

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.view.ServiceCenterActivity;

import com.therouter.TheRouter;

/**
 * Index 0 closes the activity; every other index opens the VIP service route, so a new button
 * needs a case above default.
 */
public final class ServiceCenterClickListener implements View.OnClickListener {
    public final int index;
    public final ServiceCenterActivity activity;

    public ServiceCenterClickListener(ServiceCenterActivity serviceCenterActivity, int i) {
        this.index = i;
        this.activity = serviceCenterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        BaseActivity serviceCenterActivity = this.activity;
        switch (i) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceCenterActivity, "this$0");
                serviceCenterActivity.finish();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceCenterActivity, "this$0");
                // The target screen is found only through this path string, so it must match that
                // screen's registered route.
                TheRouter.build("/module_mine/vipService").navigation(serviceCenterActivity);
                return;
            }
        }
    }
}
