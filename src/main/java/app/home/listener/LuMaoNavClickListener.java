/*
 * Click handler on LuMaoIndexFragment that navigates through TheRouter from the fragment: kind 0
 * opens the personal info route, and any other kind opens the login route.
 */
package app.home.listener;

import android.view.View;

import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;

import com.therouter.TheRouter;

public final class LuMaoNavClickListener implements View.OnClickListener {
    public final int kind;
    public final LuMaoIndexFragment fragment;

    public LuMaoNavClickListener(LuMaoIndexFragment luMaoIndexFragment, int i) {
        this.kind = i;
        this.fragment = luMaoIndexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        LuMaoIndexFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LuMaoIndexFragment.DEFAULT_VALUE;
                // Throws NullPointerException if the listener was built with a null fragment,
                // before any navigation starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TheRouter.build("/module_mine/personInfo").navigation(fragment);
                break;
            default:
                int i3 = LuMaoIndexFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TheRouter.build("/module_login/login").navigation(fragment);
                break;
        }
    }
}
