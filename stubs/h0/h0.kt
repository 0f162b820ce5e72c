// Stand-in for Compose UI's Color.
package h0

data class q_2(@JvmField val a: Long)
