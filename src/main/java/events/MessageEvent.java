/*
 * Immutable: code and data are final, and data may be null, since the constructor accepts any
 * Object.
 */
package events;

/**
 * The app's EventBus message: an int code and an optional payload (a message text or a value,
 * depending on the code).
 */
public final class MessageEvent {
    public final int code;
    public final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
