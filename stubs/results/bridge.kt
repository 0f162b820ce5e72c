// Stand-in for Kotlin Result failure creation.
package results

class Failure(@JvmField val exception: Throwable)

object FailureFactory {
    @JvmStatic fun create(exception: Throwable): Any = Failure(exception)
}
