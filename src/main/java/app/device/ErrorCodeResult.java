/*
 * A TrackerResult that carries only an immutable integer error code.
 */
package app.device;

/**
 * 携带一个整型错误码的 TrackerResult 子类。
 */
public final class ErrorCodeResult extends TrackerResult {
    public final int errorCode;

    public ErrorCodeResult(int errorCode) { this.errorCode = errorCode; }
}
