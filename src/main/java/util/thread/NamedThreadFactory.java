package util.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean strictMode;
    public int threadCount;

    public NamedThreadFactory(String str, boolean strict) {
        this.name = str;
        this.strictMode = strict;
    }

    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        WorkerThread workerThread;
        workerThread = new WorkerThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadCount, 0);
        this.threadCount++;
        return workerThread;
    }
}
