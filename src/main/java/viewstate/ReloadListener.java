/*
 * A single optional callback; StateLayout passes the tapped page view as its argument.
 */
package viewstate;

import android.view.View;

/**
 * Reload listener handed to viewstate.StateRegistry.register: called when the user taps a shown
 * state page that is not a loading page. Does nothing unless overridden.
 */
public interface ReloadListener {
    default void onReload(View view) {
    }
}
