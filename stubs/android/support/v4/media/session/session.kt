// Stand-in for minified library helpers: Compose geometry packing (i, R) and Firebase error conversion (Z).
package android.support.v4.media.session

object a_2 {
    const val UNSPECIFIED = 0x7fc000007fc00000L

    @JvmStatic fun i(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun R(packed: Long): Boolean = packed != UNSPECIFIED

    @JvmStatic fun Z(e: Throwable?): AuthError = e as? AuthError ?: AuthError("unknown", e?.message ?: "An unknown error occurred", null)

    class AuthError(@JvmField val code: String, message: String?, @JvmField val details: Any?) : Exception(message)
}
