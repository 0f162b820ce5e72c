// Stand-in for a Compose foundation modifier factory and its constant.
package x0

object o_2 { @JvmField val q = Any() }

object g0_2 { fun a(m: c0.l, q: Any?, o: c0.l) = m.k(c0.e("g0", q, o)) }
