/*
 * Collects states in insertion order, duplicates included, for StateRegistry to add one by one, so
 * a later state with the same key replaces an earlier one. A null default state leaves the content
 * shown.
 */
package viewstate;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of the multi-state layout (LoadSir-style): the state pages to offer and the state shown
 * right after registration. Passed to viewstate.StateRegistry.
 */
public final class StateLayoutBuilder {
    private final List<ViewState> states = new ArrayList<>();
    private ViewState defaultState;

    public StateLayoutBuilder addState(ViewState state) {
        states.add(state);
        return this;
    }

    public List<ViewState> getStates() {
        return states;
    }

    public ViewState getDefaultState() {
        return defaultState;
    }

    public void setDefaultState(ViewState defaultState) {
        this.defaultState = defaultState;
    }
}
