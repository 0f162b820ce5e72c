// Stand-in for view sequence helpers; hands on to kotlin.sequences.
package sequences

object ViewSequences {
    fun <T : Any> ancestors(v: T?, next: (T) -> T?) = generateSequence(v, next)
    fun <T, R : Any> filter(s: Sequence<T>, f: (T) -> R?) = s.mapNotNull(f)
    fun <T> firstOrNull(s: Sequence<T>) = s.firstOrNull()
}
