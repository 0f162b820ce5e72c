// Stand-in for Compose foundation interaction sources and the remember-group helper.
package B

open class m_2

class n_2 : m_2()

object f_2 { fun g(c: R.x_2, a: Int, b: Int): Any? { c.Z(a); c.Z(b); return c.D() } }
