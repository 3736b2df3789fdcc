/*
 * Forwards each event's target name to the owner's callback as a kind-3 send tagged with this
 * forwarder's sessionType and no report.
 */
package app.device;

/**
 * 把收到的事件以类型 3 转交给 owner 的回调。
 */
public final class EventForwarder implements EventListener {
    public final TrackerCore owner;
    public final int sessionType;

    public EventForwarder(TrackerCore owner, int sessionType) {
        this.owner = owner;
        this.sessionType = sessionType;
    }

    @Override
    public final void onEvent(String targetName) {
        // Nothing is sent while the owner has no callback; a set callback must be a
        // TouchReportSender for the cast to succeed.
        if (owner.callback != null)
            ((TouchReportSender) owner.callback).send(targetName, this.sessionType, 3, null);
    }
}
