/*
 * Single callback that receives a page's name when that page is drawn.
 */
package app.device;

/**
 * 页面事件监听器，登记在 TrackerRegistry.listeners 中，由 ListenerBroadcaster 逐个通知。
 */
public interface EventListener {
    void onEvent(String name);
}
