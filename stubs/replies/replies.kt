// Stand-in for the Firebase plugin's reply helpers.
package replies

object ReplyUtils {
    @JvmStatic fun sendError(error: Throwable, callback: (Result<Any?>) -> Unit) = callback.invoke(Result.failure(error))
}
