/*
 * Swaps a route for the login route at navigation time. Only the exact extra string "true" counts,
 * and LoginState is read anew for every route, so a login takes effect on the next navigation.
 */
package app.hooks;

import app.common.LoginState;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import com.therouter.router.interceptor.RouterReplaceInterceptor;

/**
 * Route interceptor added to TheRouter in App.onCreate: a route registered with
 * needLogin=true is replaced by the login route while nobody is logged in.
 */
public final class AppRouteInterceptor extends RouterReplaceInterceptor {
    @Override
    public RouteItem replace(RouteItem item) {
        if (item != null && "true".equals(item.getExtras().getString("needLogin")) && !LoginState.isLoggedIn()) {
            RouteItem login = RouteMapKt.matchRouteMap("/module_login/login");
            // If no login route is registered, the requested route passes through unchanged.
            if (login != null) {
                return login;
            }
        }
        return item;
    }
}
