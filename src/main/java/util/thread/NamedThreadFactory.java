/*
 * Makes threads named glide-NAME-thread-N, with N counting up from zero per factory. For example,
 * name "disk" gives glide-disk-thread-0 and then glide-disk-thread-1. The method is synchronized,
 * so concurrent calls never share a number.
 */
package util.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean strictMode;
    public int threadCount;

    public NamedThreadFactory(String name, boolean strictMode) {
        this.name = name;
        this.strictMode = strictMode;
    }

    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        // Kind 0 makes the thread lower its priority and apply this factory's strictMode flag when
        // it starts.
        WorkerThread workerThread = new WorkerThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadCount, 0);
        this.threadCount++;
        return workerThread;
    }
}
