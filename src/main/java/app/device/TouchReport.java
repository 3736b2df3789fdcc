/*
 * One gesture's report: points starts as an empty list for callers to fill, and flags packs the
 * input checks as bits.
 */
package app.device;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次完整触摸手势（按下到抬起）的上报数据：开始时间、时长、最多 8 个采样点，
 * flags 第 1 位表示 deviceId <= 0，第 2 位表示 toolType 为 0。
 */
public final class TouchReport {
    public long startTime;
    public int durationMs;
    public List<TouchPointData> points = new ArrayList<>();
    public int flags;
}
