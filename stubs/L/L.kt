// Stand-in for Compose Material text field colours, defaults and the indicator line draw body.
package L

class Y1_2(@JvmField val a: Long, @JvmField val b: Long)

object c2_2 { @JvmField val e = 2f; @JvmField val d = 1f }

data class d2_2(val a: Float, val b: z.t_2, val c: Int)
