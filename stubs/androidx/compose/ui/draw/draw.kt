// Stand-in for Compose UI's draw modifiers (drawBehind, drawWithContent).
package androidx.compose.ui.draw

object a_2 {
    fun b(d: (Any?) -> Any?) = c0.e("drawBehind", d)
    fun c(m: c0.l, d: Any?) = m.k(c0.e("drawWithContent", d))
}
