/*
 * Registers a single TheRouter route: addRoute adds a RouteItem that maps the path
 * /module_mine/walletPerson to WalletPersonFragment, with an empty action and description.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Route of the wallet page (in the form TheRouter-KSP generates): MyWalletActivity builds its three
 * tabs from it, each with its own "type" extra.
 */

@Keep
class RouterMap__TheRouter__1318472569 {
    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2-rc5"
        const val TAG = "Created by sampleauthor, and KSP Version is 1.2.2-rc5."

        /**
         * ROUTERMAP holds the same single route as JSON with empty params. addRoute builds its
         * RouteItem directly and never reads this string, so the two must be edited together.
         */
        const val ROUTERMAP = "[{\"path\":\"/module_mine/walletPerson\",\"className\":\"com.prinolix.heartbeat.view.fragment.WalletPersonFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        @JvmStatic
        fun addRoute(){addRouteItem(RouteItem("/module_mine/walletPerson","com.prinolix.heartbeat.view.fragment.WalletPersonFragment","",""))}

    }
}
