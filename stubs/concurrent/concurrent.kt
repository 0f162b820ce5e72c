// Stand-in for futures' abstract future.
package concurrent

import java.util.concurrent.atomic.AtomicReference

open class AbstractTask {
    @JvmField val value = AtomicReference<Any?>()
    @JvmField val listeners = ArrayList<Runnable>()

    class Failure(@JvmField val exception: Throwable)

    object Helper { fun casValue(t: AbstractTask, expect: Any?, update: Any?) = t.value.compareAndSet(expect, update) }

    companion object {
        @JvmField val NULL = Any()
        @JvmField val ATOMIC_HELPER = Helper
        /**
         * Runs listeners and keeps them; AbstractFuture removes them.
         */
        @JvmStatic fun complete(t: AbstractTask) = t.listeners.forEach(Runnable::run)
    }
}
