// Stand-in for Compose foundation's clickable modifier.
package p0

object c_2 { fun R(vararg a: Any?) = c0.e("clickable", *a) }
