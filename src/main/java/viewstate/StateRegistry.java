package viewstate;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import j4.StateLayout;
import navigation.Navigator;
import viewstate.Identified;
import viewstate.ViewState;

/**
 * Entry of the multi-state layout (LoadSir-style): register() puts a StateLayout in the place of
 * the given view, with the builder's states, and returns its manager.
 */
public final class StateRegistry {
    private final a0.Navigator builder;

    public StateRegistry(a0.Navigator builder) {
        this.builder = builder;
    }

    public Navigator register(View target, Identified reloadListener) {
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
            parent.addView(layout, index, params);
        }
        Navigator manager = new Navigator(layout);
        if (builder.getDefaultState() != null) {
            manager.show(builder.getDefaultState());
        }
        return manager;
    }
}
