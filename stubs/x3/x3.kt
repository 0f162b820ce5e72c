// Stand-in for Compose Material's toggleable modifier and the text field's border stroke state.
package x3

object b_2 {
    fun r0(vararg a: Any?) = c0.e("toggleable", *a)
    fun K(e: Boolean, s: Boolean, i: B.m_2, c: L.Y1_2, f: Float, u: Float, r: R.x_2, n: Int) =
        lazyOf(z.t_2(if (e && s) f else u, if (e) c.a else c.b))
}
