// Stand-in for the Compose runtime's Composer under its minified names: a group stack, slots, locals and changed().
package R

import runtime.ProvidableCompositionLocal

interface l

object k { @JvmField val a = Any() }

@Suppress("UNCHECKED_CAST")
class x_2 : l {
    @JvmField val g = ArrayDeque<Int>()
    @JvmField val s = ArrayList<Any?>()
    @JvmField var p = 0
    @JvmField val v = HashMap<Any, Any?>()
    fun Z(key: Int) { if (g.isEmpty()) p = 0; g.addLast(key) }
    fun t(b: Boolean) { g.removeLast() }
    fun D(): Any? { if (p == s.size) s.add(k.a); return s[p++] }
    fun l0(x: Any?) { s[p - 1] = x }
    fun f(x: Any?) = (D() != x).also { if (it) l0(x) }
    fun <T> l(c: ProvidableCompositionLocal<T>): T = (if (c in v) v[c] else c.d()) as T
    /**
     * Provided values persist for all later reads here; Compose scopes them to the provider's
     * content.
     */
    fun <T> provide(c: ProvidableCompositionLocal<T>, x: T) { v[c] = x }
    fun startReplaceableGroup(key: Int) = Z(key)
    fun endReplaceableGroup() = t(false)
    fun <T> consume(c: ProvidableCompositionLocal<T>) = l(c)
}
