// Stand-in for the Firebase plugin's reply helpers.
package replies

import database.ResultCallback
import outcome.Outcome
import results.FailureFactory

object ReplyUtils {
    @JvmStatic fun sendError(error: Throwable, callback: ResultCallback) = callback.invoke(Outcome(FailureFactory.create(error)))
}
