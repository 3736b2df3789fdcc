/*
 * Immutable value holder for one touch sample; its fields are set once in the constructor and only
 * read afterwards, so an instance can be handed between threads as it is.
 */
package app.device;

/**
 * 一个原始触摸采样点：MotionEvent 动作码（0 按下，1 抬起，2 移动，3 取消）与屏幕坐标、压力、面积。
 * 由 {@link TouchEventHandler} 记入 TouchSession.points。
 */
public final class RawTouchPoint {
    public final int phase;
    public final float rawX;
    public final float rawY;
    public final float pressure;
    public final float size;

    public RawTouchPoint(int phase, float rawX, float rawY, float pressure, float size) {
        this.phase = phase;
        this.rawX = rawX;
        this.rawY = rawY;
        this.pressure = pressure;
        this.size = size;
    }
}
