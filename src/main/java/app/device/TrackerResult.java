package app.device;

/**
 * 跟踪器交给状态监听器的结果对象的基类（如 {@link ErrorCodeResult}）。
 */
public abstract class TrackerResult {
}
