/*
 * Wraps a ThreadPoolExecutor behind the plain ExecutorService interface, and each method passes
 * its call straight to the wrapped pool with the same arguments. Results and exceptions come back
 * unchanged. Callers can submit, invoke and shut down tasks without reaching the pool's own tuning
 * methods.
 */
package util.thread;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    public final ExecutorService executor;
    public static volatile int poolCount;
    /**
     * This works out to 10 × 1000 = 10000 milliseconds.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

    /**
     * The constructor takes only a ThreadPoolExecutor, but the field keeps it as a plain
     * ExecutorService.
     */
    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.executor = threadPoolExecutor;
    }

    /**
     * Blocks until the pool has terminated after a shutdown, the timeout passes or the thread is
     * interrupted. It returns false on timeout.
     */
    @Override
    public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, timeUnit);
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(collection, timeout, timeUnit);
    }

    /**
     * Returns the result of one task that completed without throwing. It throws TimeoutException
     * if none does so in time, and ExecutionException if all of them fail.
     */
    @Override
    public Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.executor.isTerminated();
    }

    /**
     * Queued tasks still run, but new submissions are rejected from now on.
     */
    @Override
    public void shutdown() {
        this.executor.shutdown();
    }

    /**
     * Interrupts running tasks and returns the tasks that never started.
     */
    @Override
    public List shutdownNow() {
        return this.executor.shutdownNow();
    }

    @Override
    public Future submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    /**
     * The text is the wrapped pool's own description, not this wrapper's.
     */
    @Override
    public String toString() {
        return this.executor.toString();
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(collection);
    }

    @Override
    public Future submit(Runnable runnable, Object obj) {
        return this.executor.submit(runnable, obj);
    }

    @Override
    public Future submit(Callable callable) {
        return this.executor.submit(callable);
    }
}
