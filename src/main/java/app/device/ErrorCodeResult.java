package app.device;

/**
 * 携带一个整型错误码的 EventPool 子类。
 */
public final class ErrorCodeResult extends EventPool {
    public final int errorCode;

    /**
     * The code is fixed at construction.
     */
    public ErrorCodeResult(int errorCode) { this.errorCode = errorCode; }
}
