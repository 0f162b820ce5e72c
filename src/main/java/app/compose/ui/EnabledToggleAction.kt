package app.compose.ui

/** Passes the negated flag to a callback, or sets the flag as the target's enabled state. */
class EnabledToggleAction(private val kind: Int, private val target: Any?, private val enabled: Boolean) :
    Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            // Kinds 0 and 1 share a body: the callback receives the opposite of enabled, so true
            // becomes false.
            0, 1 -> (target as Function1<Boolean, Any?>).invoke(!enabled)
            else -> (target as e.d_2).setEnabled(enabled)
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
