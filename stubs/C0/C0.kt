// Stand-in for Compose UI semantics (receiver, property key, delegated properties) and Role.
package C0

class v_2 { @JvmField val a = HashMap<Any, Any?>() }

class r_2 { fun a(r: v_2, p: Any?, x: Any?) { r.a[this] = x } }

object q_2 { @JvmField val y = r_2() }

object s_2 { @JvmField val a = List(16) { it } }

class g_2(@JvmField val a: Int)
