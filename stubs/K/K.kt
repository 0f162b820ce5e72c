// Stand-in for Compose Material ripple: the local ripple colour and the ripple draw body.
package K

class C_2(@JvmField val a: Long)

object D_2 { @JvmField val a = runtime.compositionLocalOf { C_2(16L) } }

data class e_2(val a: Long, val b: Boolean, val c: P0.k, val d: Boolean) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = Unit
}
