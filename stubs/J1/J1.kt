// Stand-in for a minified file-system path type.
package J1

data class p0_2(@JvmField val a: String)
