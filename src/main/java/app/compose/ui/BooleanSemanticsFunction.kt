package app.compose.ui

/** Sets a boolean semantics property, or picks one of a layout node's two coordinators by the flag. */
class BooleanSemanticsFunction(private val flag: Boolean, private val value: Int) : Function1<Any, Any?> {
    /**
     * Only value 0 writes semantics and returns Unit; every other value just reads from H.
     */
    override fun invoke(target: Any): Any? = when (value) {
        0 -> {
            val receiver = target as C0.v_2
            C0.q_2.y.a(receiver, C0.s_2.a[15], flag)
            Unit
        }
        else -> (target as androidx.compose.ui.node.a_2).H.let { if (flag) it.f else it.c }
    }
}
