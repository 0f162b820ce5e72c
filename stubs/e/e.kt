// Stand-in for a minified library class with an enabled state.
package e

class d_2 {
    @JvmField var a = false
    fun setEnabled(v: Boolean) { a = v }
}
