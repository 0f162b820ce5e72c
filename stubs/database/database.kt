// Stand-in for Firebase database's plugin channel types.
package database

import outcome.Outcome

class ChannelError(@JvmField val code: String, message: String?, @JvmField val details: Any?) : Exception(message)

object Manager {
    @JvmField val entries = HashMap<String, Any?>()
}

fun interface ResultCallback {
    fun invoke(outcome: Outcome)
}
