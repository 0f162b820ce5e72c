// Stand-in for the authorization plugin's error types.
package authorization

enum class ErrorCode { AUTHORIZE_FAILURE }

class AuthorizeError(@JvmField val code: ErrorCode, message: String?, @JvmField val details: Any?) : Exception(message)
