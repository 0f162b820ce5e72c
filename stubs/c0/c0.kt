// Stand-in for Compose UI's Modifier: then (k), the empty Modifier (i_2.b) and plain elements keeping their arguments.
package c0

interface l { fun k(o: l): l = if (o === i_2.b) this else m_2("then", listOf(this, o)) }

object i_2 { @JvmField val b: l = object : l { override fun k(o: l) = o } }

data class m_2(@JvmField val a: String, @JvmField val b: List<Any?>) : l

fun e(n: String, vararg a: Any?): l = m_2(n, a.toList())
