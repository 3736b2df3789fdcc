/*
 * Keeps one tracker for the whole process. start binds the registry and the lifecycle hook to an
 * Application, openSession keeps at most one TouchSession per window name in
 * TrackerRegistry.activeSessions, and recordPause removes that window's sessions and may submit a
 * RiskFetchTask. Reports enter through queue. A reader copies them with snapshot and later removes
 * the sent head with drop, which works because queue only ever appends.
 */
package app.device;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 跟踪器核心：持有运行配置与回调（TouchReportSender），为每个 Activity 窗口开一个触摸会话，
 * 暂停时关闭该窗口的会话并把排队的触摸上报交给 RiskFetchTask 上报。
 * 进程内只有一个核心，pool.acquire() 取得它。
 */
public final class TrackerCore {

    /** 取得进程内唯一的核心（首次使用时创建，尚未配置）。 */
    public static final class Pool {
        private final TrackerCore core = new TrackerCore();

        public TrackerCore acquire() {
            return core;
        }
    }

    public static final Pool pool = new Pool();

    public volatile TrackerConfig config;
    /** 接收完成的触摸上报，类型为 TouchReportSender。 */
    public volatile Object callback;
    /** 已注册生命周期观察者的 Application。 */
    private Application application;
    private final AtomicInteger nextSessionId = new AtomicInteger(1);
    /** 等待上报的触摸记录（由回调放入，RiskRequester 取走）。 */
    private final ArrayList<Object[]> pending = new ArrayList<>();

    private TrackerCore() {
    }

    /**
     * 按配置启动：记下应用 Context，在主线程上建触摸事件处理器，登记要跟踪的窗口名
     * （配置的 activityNamesProvider 提供），注册页面事件转发与 Activity 生命周期观察者。
     * 对同一个 Application 只注册一次。
     */
    public synchronized void start(TrackerConfig trackerConfig, Object reportCallback) {
        // config and callback are set on every call, even when the same Application makes the
        // method return early below, so a second start swaps them without registering anything
        // twice.
        this.config = trackerConfig;
        this.callback = reportCallback;
        Context context = trackerConfig.context;
        Application app = (Application) context.getApplicationContext();
        if (app == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(TrackerRegistry.activityHook);
        }
        application = app;
        ImageUtil.init(context);
        TrackerRegistry.touchHandler = new TouchEventHandler();
        TrackerRegistry.activityMonitor = TrackerConfig.sharedMonitor;
        TrackerRegistry.trackedActivityNames.addAll(PipeListCache.getCachedItems(trackerConfig.activityNamesProvider));
        // initialized is set only at the end of this method, so the EventForwarder is added on the
        // first start only.
        if (!TrackerRegistry.initialized) {
            TrackerRegistry.listeners.add(new EventForwarder(this, 0));
        }
        app.registerActivityLifecycleCallbacks(TrackerRegistry.activityHook);
        TrackerRegistry.initialized = true;
    }

    /** 为窗口开一个触摸会话（该窗口已有会话时不再开）。 */
    public void openSession(String targetName) {
        // The name check, not set membership, is what keeps a window to one session.
        for (TouchSession session : (CopyOnWriteArraySet<TouchSession>) TrackerRegistry.activeSessions) {
            if (session.targetName.equals(targetName)) {
                return;
            }
        }
        TrackerRegistry.activeSessions.add(new TouchSession(this, targetName, nextSessionId.getAndIncrement()));
    }

    /**
     * 窗口暂停：关闭它的会话（未完成的手势丢弃）；开启自动上报且有排队记录时提交一次上报。
     */
    public void recordPause(String activityName) {
        // The copy-on-write iterator walks a snapshot, so removing from the set inside this loop
        // is allowed, and every session with that name goes.
        for (TouchSession session : (CopyOnWriteArraySet<TouchSession>) TrackerRegistry.activeSessions) {
            if (session.targetName.equals(activityName)) {
                TrackerRegistry.activeSessions.remove(session);
            }
        }
        // The volatile field is read once, so the null check and the autoUpload test see the same
        // config.
        TrackerConfig current = config;
        if (current != null && current.autoUpload && pendingCount() > 0) {
            new RiskFetchTask(false).submit();
        }
    }

    /** 把一条触摸上报排队等待上报（report 可为 null，如页面绘制事件）。 */
    public void queue(String target, int sessionId, int type, TouchReport report) {
        synchronized (pending) {
            // The record order is {target, Integer sessionId, Integer type, report}, and readers
            // of snapshot depend on it.
            pending.add(new Object[] {target, sessionId, type, report});
        }
    }

    public int pendingCount() {
        synchronized (pending) {
            return pending.size();
        }
    }

    /** 当前排队记录的副本，顺序同排队顺序。 */
    public List<Object[]> snapshot() {
        synchronized (pending) {
            return new ArrayList<>(pending);
        }
    }

    /** 移除已上报的前 count 条记录。 */
    public void drop(int count) {
        synchronized (pending) {
            // This removes from the front only. If a 5-record snapshot was sent while 2 more were
            // queued, drop(5) leaves those 2. drop(9) on 3 records clears all 3, and a negative
            // count makes subList throw IndexOutOfBoundsException.
            pending.subList(0, Math.min(count, pending.size())).clear();
        }
    }
}
