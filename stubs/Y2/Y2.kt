// Stand-in for a minified lambda that gives the element descriptor of its kind.
package Y2

class b_2(@JvmField val a: Int) : () -> Any? {
    override fun invoke(): Any? = a
}
