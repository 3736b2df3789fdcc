/*
 * Reacts to a login reply: shows a fixed toast and broadcasts the reply on the default EventBus.
 */
package callbacks;

import com.prinolix.heartbeat.login.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.ToastUtils;
import events.MessageEvent;

/**
 * Observer of LoginViewModel.loginReply (the login reply): a reply means the user is logged in, so
 * every screen hears event 1000 (login success) and reloads.
 */
public final class LoginStateObserver implements Function1<Object, Unit> {
    public static final LoginStateObserver INSTANCE = new LoginStateObserver();

    private LoginStateObserver() {
    }

    @Override
    public Unit invoke(Object reply) {
        // A null reply does nothing: no toast and no event.
        if (reply != null) {
            ToastUtils.show("登录成功");
            // Code 1000 carries the reply itself as its payload, so subscribers read the reply
            // from the event.
            EventBus.getDefault().post(new MessageEvent(1000, reply));
        }
        return Unit.INSTANCE;
    }
}
