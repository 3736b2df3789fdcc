/*
 * A callback that StateLayout runs on the main thread with its context and the page view.
 */
package viewstate;

import android.content.Context;
import android.view.View;

/**
 * Change applied to a state page's view (e.g. to put a message on it) through
 * StateLayoutManager.setTransport.
 */
public interface Transport {
    void order(Context context, View view);
}
