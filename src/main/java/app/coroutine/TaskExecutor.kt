/*
 * Runs submitted tasks one at a time on a wrapped Executor. execute records the task, wraps it so
 * RemoveTaskAction runs after it, and queues the wrapper. It starts the queue only when nothing is
 * active. executeNext polls the next wrapper and hands it on, or leaves active null when the queue
 * is empty.
 */
package app.coroutine

import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Runs the tasks given to it one after another on [executor] (the shape of TheRouter's
 * BufferExecutor, which is private to TheRouter). [records] holds the tasks not yet finished,
 * keyed by their hashCode; RemoveTaskAction drops a finished one and starts the next.
 */
class TaskExecutor(private val executor: Executor) : Executor {
    val records = ConcurrentHashMap<Int, Runnable>()
    private val queue = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(task: Runnable) {
        // Keyed by hashCode, so two unfinished tasks with equal hash codes share one entry, and
        // the later one replaces the earlier.
        records[task.hashCode()] = task
        val done = RemoveTaskAction(this, task)
        queue.offer(Runnable {
            try {
                task.run()
            } finally {
                // Runs in finally, so a task that throws still runs its completion action.
                done()
            }
        })
        // Only a submission to an idle executor starts the chain; later ones wait in the queue.
        if (active == null) {
            executeNext()
        }
    }

    /** Hands the next queued task to [executor], if there is one. */
    @Synchronized
    fun executeNext() {
        active = queue.poll()
        active?.let { executor.execute(it) }
    }
}
