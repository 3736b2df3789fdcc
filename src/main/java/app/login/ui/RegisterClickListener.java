package app.login.ui;

import android.view.View;

import com.bumptech.glide.e_2;
import com.prinolix.heartbeat.login.view.activity.RegisterActivity;

import java.util.LinkedList;

import lazy.LazyValue;

import app.coroutine.Router;

import navigation.RouteRequest;

import storage.StorageManager;

import store.KeyValueStore;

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
        // Mode 0 opens the login screen, any other mode records the login click and closes.
        switch (this.mode) {
            case 0:
                int i = RegisterActivity.DEFAULT_INDEX;
                e_2.x(registerActivity, "this$0");
                LinkedList linkedList = Router.queue;
                // Opens login on top of this screen. Unlike mode 1, this activity is not finished
                // here.
                RouteRequest.navigate(new RouteRequest("/module_login/login"), registerActivity);
                return;
            default:
                int i2 = RegisterActivity.DEFAULT_INDEX;
                e_2.x(registerActivity, "this$0");
                LazyValue lazy = KeyValueStore.instance;
                // The value is stored before finish(), so it is written even though the screen
                // closes right after.
                StorageManager.getInstance().put("loginClick", "token");
                registerActivity.finish();
                return;
        }
    }
}
