/*
 * Holds Glide's default uncaught-throwable strategy, which WorkerThread uses to report failures
 * from pool tasks.
 */
package util.thread;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public interface ErrorLogHolder {
    GlideExecutor.UncaughtThrowableStrategy reporter = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
}
