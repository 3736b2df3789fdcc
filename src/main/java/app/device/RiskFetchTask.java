/*
 * Runs one risk-data request at a time on a dedicated HandlerThread and lets concurrent callers
 * share its outcome. submit either joins the request already pending or creates a result holder,
 * publishes it in pending and posts itself. run then initialises the device id loader, requests,
 * parses, stores and reports, and finally clears pending, fills the holder and wakes threads
 * waiting on pending.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 风险数据拉取任务。
 *
 * 串行 + 共享模型：
 *  - 所有请求都在静态 Handler 所在的单线程上串行执行。
 *  - pending 保存进行中请求的结果引用：
 *      * 首个调用者创建引用并提交任务，完成后写入结果并通知所有等待线程。
 *      * pending 非空时，后续调用者复用同一个引用，不重复提交。
 */
public final class RiskFetchTask implements Runnable {

    // 单线程执行 + 进行中请求的结果引用
    public static final Handler workerHandler;
    public static final AtomicReference pending = new AtomicReference<>(null);

    static {
        HandlerThread t = new HandlerThread("TuringRiskThread", 0);
        t.start();
        workerHandler = new Handler(t.getLooper());
    }

    public final boolean forceRefresh;
    public AtomicReference result;

    public RiskFetchTask(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /** 提交到串行线程，或复用进行中的 pending */
    public final void submit() {
        synchronized (pending) {
            // A caller that joins a pending request shares its holder, so its own forceRefresh has
            // no effect.
            result = (AtomicReference) pending.get();
            if (result != null) return;
            result = new AtomicReference<>(null);
            pending.set(result);

            workerHandler.post(this);
        }
    }

    @Override
    public final void run() {
        Context ctx;
        synchronized (ImageUtil.class) {
            ctx = ImageUtil.appContext;
        }
        CollectionStats stats = new CollectionStats();
        RiskResult res = null;
        boolean completed = false;
        try {
            DeviceIdLoaders.loader.init(ctx);
            stats.stage = 1;
            stats.requestStartTime = System.currentTimeMillis();

            // If the request throws, or returns null so that rawBody.length throws, the catch
            // leaves completed false.
            byte[] rawBody = RiskRequester.request(ctx, stats, forceRefresh);
            stats.requestEndTime = System.currentTimeMillis();
            stats.responseSize = rawBody.length;

            res = RiskRequester.parse(rawBody, stats);

            // 保存结果
            RiskRequester.store(ctx, res);
            // 上报统计
            RiskRequester.reportStats(ctx, stats);
            completed = true;

        } catch (Throwable e) {
            // 失败时由 finally 回填默认错误结果
        } finally {
            synchronized (pending) {
                // Clearing pending under the same lock that submit takes means a later submit
                // starts a fresh request rather than joining this finished one.
                AtomicReference waiter = (AtomicReference) pending.getAndSet(null);
                // res is handed over when all steps finished or parsing produced one; a failure at
                // or before parsing yields RiskResult(-10015) instead.
                if (waiter != null) {
                    // 全部步骤成功时原样回填解析结果
                    waiter.set(completed || res != null ? res : new RiskResult(-10015));
                }
                // notifyAll needs pending's monitor to be held, which is why it stays inside this
                // block.
                pending.notifyAll();
            }
        }
    }
}
