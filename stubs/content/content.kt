// Stand-in for a composable that shows its content only when its flag is set.
package content

object ConditionalContent {
    fun render(flag: Boolean, content: () -> Unit, c: runtime.Composer, changed: Int, default: Int) { if (flag) content() }
}
