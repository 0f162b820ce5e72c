// Stand-in for a serial executor.
package serial

import java.util.ArrayDeque
import java.util.concurrent.Executor

class QueuedExecutor(@JvmField val executor: Executor) {
    @JvmField val tasks = ArrayDeque<Runnable>()

    fun scheduleNext() { tasks.poll()?.let(executor::execute) }
}
