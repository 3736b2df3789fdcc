package navigation;

import j4.StateLayout;
import viewstate.Transport;
import viewstate.ViewState;

/**
 * Manager of one registered multi-state layout, returned by app.media2.StateRegistry.register:
 * switches the shown state of its StateLayout holder.
 */
public final class Navigator {
    private final StateLayout holder;

    public Navigator(StateLayout holder) {
        this.holder = holder;
    }

    public StateLayout getHolder() {
        return holder;
    }

    public void show(Class<? extends ViewState> type) {
        holder.showState(type);
    }

    /** Applies the transport to the state's page, then shows it. */
    public void show(Class<? extends ViewState> type, Transport transport) {
        holder.setTransport(type, transport);
        holder.showState(type);
    }

    public void setTransport(Class<? extends ViewState> type, Transport transport) {
        holder.setTransport(type, transport);
    }

    public Class<? extends ViewState> getCurrentState() {
        return holder.getCurrentState();
    }
}
