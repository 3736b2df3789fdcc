/*
 * Subclasses supply a layout resource and may override the key, the loading and overlay flags, and
 * onAttach. StateLayout calls createView once per page and onAttach every time the state is shown.
 */
package viewstate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page state of the app's multi-state layout (LoadSir-style): the layout shown for the state
 * and how it behaves while shown. The views themselves are kept by StateLayout.
 */
public abstract class ViewState {

    /** Key of this state in its StateLayout: a state added under the same key replaces the other. */
    public Object getKey() {
        // Defaults to the concrete class, so two instances of one subclass share a key.
        return getClass();
    }

    /** Layout resource of this state's page. */
    public abstract int getLayoutRes();

    /** True for a loading page: taps on it do not trigger the reload listener. */
    public boolean isLoading() {
        return false;
    }

    /** True if the content view stays visible beneath this page. */
    public boolean isOverlay() {
        return false;
    }

    /** Called each time this state's page is shown. */
    public void onAttach() {
    }

    /** Inflates this state's page for parent, without attaching it. */
    public View createView(Context context, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the root get layout params suited to the
        // parent type; StateLayout adds the view itself later.
        return LayoutInflater.from(context).inflate(getLayoutRes(), parent, false);
    }
}
