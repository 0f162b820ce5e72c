// Stand-in for Kotlin serialization JSON: a lazily built descriptor (q_2) and a JSON element (n_2).
package Z6

class q_2(init: () -> Any?) {
    @JvmField val a = lazy(init)
}

class n_2(@JvmField val a: String) {
    override fun toString() = a
}
