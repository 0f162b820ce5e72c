// Stand-in for Kotlin Result failure creation and a task's result value.
package results

class Failure(@JvmField val exception: Throwable)

object FailureFactory {
    @JvmStatic fun create(exception: Throwable): Any = Failure(exception)
}

class TaskResult
