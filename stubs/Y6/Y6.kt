// Stand-in for a minified Kotlin serialization source that iterates its items.
package Y6

class u_2(vararg items: Any?) : Iterator<Any?> by items.iterator()
