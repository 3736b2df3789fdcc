/*
 * A deferred action that drops a task's record by its hash code, then runs the owner's next task.
 */
package app.coroutine

class RemoveTaskAction(val owner: TaskExecutor, val task: Runnable) : () -> Unit {

    override fun invoke() {
        owner.records.remove(task.hashCode())
        owner.executeNext()
    }
}
