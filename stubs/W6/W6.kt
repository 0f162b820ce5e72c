// Stand-in for Kotlin serialization's class descriptor builder.
package W6

class a_2 {
    @JvmField val names = ArrayList<String>()
    @JvmField val descriptors = ArrayList<Any?>()

    companion object {
        @JvmStatic fun a(builder: a_2, name: String, descriptor: Any?) {
            builder.names.add(name)
            builder.descriptors.add(descriptor)
        }
    }
}
