// Stand-in for Compose foundation Indication, LocalIndication and BorderStroke.
package z

open class Y_2

object a0_2 { @JvmField val a = runtime.compositionLocalOf { Y_2() } }

data class t_2(@JvmField val a: Float, @JvmField val b: Long)
