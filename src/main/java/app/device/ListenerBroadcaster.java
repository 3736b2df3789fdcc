/*
 * Fans each page name out to every EventListener registered in TrackerRegistry.listeners.
 */
package app.device;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 监听器广播器。
 * 把收到的事件逐个转发给 TrackerRegistry.listeners 中注册的所有 {@link EventListener}。
 */
public final class ListenerBroadcaster implements EventListener {

    @Override
    public final void onEvent(String pageName) {
        // A CopyOnWriteArraySet iterates a snapshot, so listeners added or removed during dispatch
        // do not disturb this loop; an exception from one listener stops the rest.
        for (EventListener listener : (CopyOnWriteArraySet<EventListener>) TrackerRegistry.listeners) {
            listener.onEvent(pageName);
        }
    }
}
