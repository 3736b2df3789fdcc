/*
 * One sampled point of a gesture: phase code, raw position, pressure and contact size.
 */
package app.device;

/**
 * TouchReport 中的一个采样点，phase 为上报编码：1 按下，2 移动，3 抬起，4 取消，0 未知。
 */
public final class TouchPointData {
    public int phase;
    public float rawX;
    public float rawY;
    public float pressure;
    public float size;
}
