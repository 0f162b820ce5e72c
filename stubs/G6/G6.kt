// Stand-in for a minified Kotlin serialization iterator over an indexed source.
package G6

class b_2(private val source: F6.g_2) : Iterator<Any?> {
    private var index = 0

    override fun hasNext() = index < source.a.size

    override fun next(): Any? = if (hasNext()) source.a[index++] else throw NoSuchElementException()
}
