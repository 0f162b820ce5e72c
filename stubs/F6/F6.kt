// Stand-in for minified Kotlin serialization sources: an indexed list (g_2) and an array holder (m_2).
package F6

class g_2(@JvmField val a: List<Any?>)

class m_2(@JvmField val b: Any?)
