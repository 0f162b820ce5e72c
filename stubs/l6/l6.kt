// Stand-in for a minified singleton handed out for any Context.
package l6

class s_2 {
    companion object {
        @JvmField val a = s_2()
    }
}
