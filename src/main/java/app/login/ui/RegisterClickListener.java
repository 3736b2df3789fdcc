package app.login.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.login.view.activity.RegisterActivity;

import com.therouter.TheRouter;

import storage.StoreCompanion;

/**
 * Buttons on the register screen. The mode decides between navigating away and closing.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final int mode;

    public RegisterClickListener(RegisterActivity registerActivity, int mode) {
        this.mode = mode;
        this.activity = registerActivity;
    }

    public final RegisterActivity activity;

    @Override
    public final void onClick(View v) {
        RegisterActivity registerActivity = this.activity;
        // Mode 0 opens the login screen, any other mode stores a login token and closes.
        switch (this.mode) {
            case 0:
                int i = RegisterActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // Opens login on top of this screen. Unlike mode 1, this activity is not finished
                // here.
                TheRouter.build("/module_login/login").navigation(registerActivity);
                return;
            default:
                int i2 = RegisterActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // put(value, key): the text "loginClick" becomes the stored login token, so LoginState.isLoggedIn()
                // counts the user as logged in; no register request is sent. It is stored before
                // finish(), so it is written even though the screen closes right after.
                StoreCompanion.getInstance().put("loginClick", "token");
                registerActivity.finish();
                return;
        }
    }
}
