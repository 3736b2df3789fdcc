/*
 * Detaches the target from its parent and wraps it in a new StateLayout carrying the builder's
 * states. The layout then goes back into the target's old slot, or is handed to a RefreshLayout
 * parent as its content. If the builder has a default state, it is shown before the manager is
 * returned.
 */
package viewstate;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import viewstate.StateLayout;
import viewstate.StateLayoutManager;
import viewstate.ReloadListener;
import viewstate.ViewState;

/**
 * Entry of the multi-state layout (LoadSir-style): register() puts a StateLayout in the place of
 * the given view, with the builder's states, and returns its manager.
 */
public final class StateRegistry {
    private final viewstate.StateLayoutBuilder builder;

    public StateRegistry(viewstate.StateLayoutBuilder builder) {
        this.builder = builder;
    }

    public StateLayoutManager register(View target, ReloadListener reloadListener) {
        // The index and layout params are read before removal so the container can take the
        // target's exact slot and size.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = -1;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeView(target);
        }
        StateLayout layout = new StateLayout(target.getContext(), target, reloadListener);
        for (ViewState state : builder.getStates()) {
            layout.addState(state);
        }
        if (parent instanceof RefreshLayout) {
            // The refresh layout took the view as its content when inflated: the container takes its place.
            ((RefreshLayout) parent).setRefreshContent(layout);
        } else if (parent != null) {
            // With no parent, the layout stays detached; it is reachable through the returned
            // manager's holder.
            parent.addView(layout, index, params);
        }
        StateLayoutManager manager = new StateLayoutManager(layout);
        if (builder.getDefaultState() != null) {
            manager.show(builder.getDefaultState());
        }
        return manager;
    }
}
