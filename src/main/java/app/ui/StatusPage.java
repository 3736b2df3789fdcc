/*
 * ViewState for the common status pages. The state number picks the layout and the cache key, and
 * decides the loading and overlay flags.
 */
package app.ui;

import net.mmkj.lumao.R;

import viewstate.ViewState;

public final class StatusPage extends ViewState {

    /* 0 blank, 1 empty, 2 error, anything else loading */
    public final int state;

    public StatusPage(int i) {
        this.state = i;
    }

    /** Each kind is a page of its own. */
    @Override
    public Object getKey() {
        return this.state;
    }

    @Override
    public int getLayoutRes() {
        int i = this.state;
        if (i == 0) {
            return R.layout.common_layout_blank;
        }
        if (i != 1) {
            return i != 2 ? R.layout.common_layout_loading : R.layout.common_layout_error;
        }
        return R.layout.common_layout_empty;
    }

    @Override
    public boolean isLoading() {
        // Only state 3 counts as loading, although any value outside 0 to 2, such as 7, also gets
        // the loading layout.
        return this.state == 3;
    }

    @Override
    public boolean isOverlay() {
        int i = this.state;
        // Blank and loading pages report themselves as overlays.
        return i == 0 || i == 3;
    }

    @Override
    public void onAttach() {
    }
}
