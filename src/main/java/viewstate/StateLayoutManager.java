/*
 * Turns each ViewState into its key and forwards the call to the StateLayout, which does the
 * threading and visibility work.
 */
package viewstate;

/**
 * Manager of one registered multi-state layout, returned by viewstate.StateRegistry.register:
 * switches the shown state of its StateLayout holder.
 */
public final class StateLayoutManager {
    private final StateLayout holder;

    public StateLayoutManager(StateLayout holder) {
        this.holder = holder;
    }

    public StateLayout getHolder() {
        return holder;
    }

    public void show(ViewState state) {
        holder.showState(state.getKey());
    }

    /** Applies the transport to the state's page, then shows it. */
    public void show(ViewState state, Transport transport) {
        holder.setTransport(state.getKey(), transport);
        // Both calls go through StateLayout's main-thread check; when posted, they run in this
        // order, so the page is changed before it is shown.
        holder.showState(state.getKey());
    }

    public void setTransport(ViewState state, Transport transport) {
        holder.setTransport(state.getKey(), transport);
    }

    public Object getCurrentState() {
        return holder.getCurrentState();
    }
}
