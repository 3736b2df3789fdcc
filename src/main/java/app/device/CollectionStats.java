/*
 * Holds the timing and size figures of one risk request; -1 in stage, responseSize and both
 * timestamps means not yet recorded, and createdTime is fixed when the object is built.
 */
package app.device;

/**
 * 一次风险数据请求的统计信息。
 */
public final class CollectionStats {
    public int stage;         // 阶段标记
    public int responseSize;     // 请求返回数据的长度(字节)
    public int errorCount;
    public long requestStartTime; // 请求发起时间戳(ms)
    public long requestEndTime;   // 请求完成时间戳(ms)
    public final long createdTime; // 统计对象创建时间

    public CollectionStats() {
        this.stage = -1;
        this.responseSize = -1;
        this.errorCount = 0;
        this.requestStartTime = -1L;
        this.requestEndTime = -1L;
        this.createdTime = System.currentTimeMillis();
    }
}
