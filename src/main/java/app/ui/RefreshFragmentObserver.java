/*
 * Runs RefreshObserverCallback's shared list-event logic for a fragment.
 */
package app.ui;

import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handler of BaseRefreshFragment's list events, as RefreshObserverCallback is for the activity.
 * Mode 0: a refreshed first page replaces the list and ends the refresh; mode 1: a loaded page is
 * appended and ends the load-more (an empty page means no more data); mode 2: ends the refresh.
 */
public final class RefreshFragmentObserver implements Function1<Object, Unit> {
    public final BaseRefreshFragment fragment;
    public final int mode;

    public RefreshFragmentObserver(BaseRefreshFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object value) {
        // refreshHelper is read on every event, not at construction, so a helper assigned after
        // this observer exists is used, and a null one turns the event into a no-op.
        return RefreshObserverCallback.apply(fragment.refreshHelper, mode, value);
    }
}
