// Stand-in for Compose UI's Dp.
package P0

data class k(@JvmField val a: Float)
