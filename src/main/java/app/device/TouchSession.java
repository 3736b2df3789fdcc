/*
 * Holds the state of one gesture for a fixed target name and session id: start time, collected
 * points and two device-quality flags, which TouchEventHandler fills and clears as events arrive.
 */
package app.device;

/**
 * 触摸会话状态机。
 * 代表一次完整的触摸交互生命周期：从 ACTION_DOWN 开始，到 ACTION_UP 或 ACTION_CANCEL 结束。
 * 由 {@link TouchEventHandler} 驱动，持有一个会话内的所有触摸点数据。
 */
public final class TouchSession {
    public final TrackerCore owner;
    /**
     * -1 marks that no gesture is open; TouchEventHandler tests for it on MOVE.
     */
    public long startTime = -1L;
    public long durationMs;
    /** 会话内记录的触摸点列表 */
    public final java.util.ArrayList points;
    public boolean noDevice = false;
    public boolean unknownTool = false;
    public final int sessionId;
    public final String targetName;

    public TouchSession(TrackerCore owner, String targetName, int sessionId) {
        this.owner = owner;
        this.startTime = -1L;
        this.points = new java.util.ArrayList();
        this.noDevice = false;
        this.unknownTool = false;
        this.sessionId = sessionId;
        this.targetName = targetName;
    }

    /** 重置会话（用于会话结束后复用） */
    public final void reset() {
        this.startTime = -1L;
        this.durationMs = 0L;
        this.points.clear();
        this.noDevice = false;
        this.unknownTool = false;
    }
}
