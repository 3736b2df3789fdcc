/*
 * Fills TheRouter's autowired index with one entry per screen class. The key is the screen class
 * and the value is the reflected public autowiredInject(Object) method of that screen's generated
 * injector.
 */
package a;

import com.prinolix.heartbeat.view.activity.CashRecordActivity;
import com.prinolix.heartbeat.view.activity.CashRecordActivity__TheRouter__Autowired;
import com.prinolix.heartbeat.view.fragment.WalletPersonFragment;
import com.prinolix.heartbeat.view.fragment.WalletPersonFragment__TheRouter__Autowired;
import com.prinolix.heartbeat.web.activity.WebActivity;
import com.prinolix.heartbeat.web.activity.WebActivity__TheRouter__Autowired;
import com.therouter.inject.DebugOnlyKt;

/**
 * The generated autowired injectors, made known to TheRouter as its build plugin would: TheRouter.inject(screen)
 * runs X__TheRouter__Autowired.autowiredInject(screen) for a screen of class X. Without the plugin, TheRouter
 * looks the injectors up in its autowired index, which App fills from here next to the route maps.
 */
public final class TheRouterAutowiredIndex {
    private TheRouterAutowiredIndex() {
    }

    /**
     * Must run before TheRouter.inject is called on any of these three screens, because inject
     * finds their injectors only through the index filled here.
     */
    public static void addAll() {
        add(WebActivity.class, WebActivity__TheRouter__Autowired.class);
        add(CashRecordActivity.class, CashRecordActivity__TheRouter__Autowired.class);
        add(WalletPersonFragment.class, WalletPersonFragment__TheRouter__Autowired.class);
    }

    private static void add(Class<?> screen, Class<?> injector) {
        try {
            // The method is resolved when addAll runs. A missing or renamed autowiredInject
            // therefore fails at that point, as an IllegalStateException carrying the injector's
            // class name, instead of later during injection.
            DebugOnlyKt.getAutowiredIndex().put(screen, injector.getMethod("autowiredInject", Object.class));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(injector.getName(), e);
        }
    }
}
