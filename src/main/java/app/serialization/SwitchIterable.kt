package app.serialization

/** Iterable whose iterator is chosen by kind. */
class SwitchIterable(private val source: Any?, private val kind: Int) : Iterable<Any?> {
    /**
     * Any kind other than 0 or 1 expects source to be an F6.m_2 whose b is an array.
     */
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> G6.b_2(source as F6.g_2)
        1 -> S.b_2(source as Y6.u_2)
        else -> S.b_2(((source as F6.m_2).b as Array<Any?>).iterator())
    }
}
