/*
 * Carries one touch sample (action, device, tool, raw position, pressure, size and target name) to
 * TouchEventHandler, which clears it after handling and pushes it onto a static singly linked free
 * list headed by poolHead.
 */
package app.device;

/**
 * 可复用的触摸事件对象。
 * 回收后挂入静态单链表对象池。
 */
public final class PooledTouchEvent {
    public int action;
    public int deviceId;
    public int toolType;
    public float rawX;
    public float rawY;
    public float pressure;
    public float size;
    /** 与 TouchSession.targetName 匹配的名称 */
    public String targetName = "";
    /** 链表指针：对象池单链表 */
    public PooledTouchEvent nextInPool;
    /** 是否已回收 */
    public boolean recycled;
    /** 对象池同步锁 */
    public static final Object poolLock = new Object();
    /**
     * poolHead and poolSize are changed under poolLock; TouchEventHandler stops pushing once
     * poolSize reaches 20.
     */
    public static PooledTouchEvent poolHead;
    public static int poolSize;

    public PooledTouchEvent() {
    }

    /**
     * Leaves out targetName and the pool fields.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("action : ");
        sb.append(this.action);
        sb.append(",deviceId : ");
        sb.append(this.deviceId);
        sb.append(",toolType : ");
        sb.append(this.toolType);
        sb.append(",rawX : ");
        sb.append(this.rawX);
        sb.append(",rawY : ");
        sb.append(this.rawY);
        sb.append(",pressure : ");
        sb.append(this.pressure);
        sb.append(",size : ");
        sb.append(this.size);
        return sb.toString();
    }
}
