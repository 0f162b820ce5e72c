// Stand-in for futures' completer.
package futures

import concurrent.AbstractTask

class FutureResolver(@JvmField val future: AbstractTask) {
    /**
     * Returns nothing, where Completer.setException returns whether it set the failure.
     */
    fun setException(e: Throwable) {
        if (AbstractTask.ATOMIC_HELPER.casValue(future, null, AbstractTask.Failure(e))) AbstractTask.complete(future)
    }
}
