// Stand-in for Firebase components' client holder.
package clients

class ClientHolder(@JvmField val name: String) {
    @JvmField var closed = false

    fun shutdown() {
        check(!closed) { "$name already shut down" }
        closed = true
        INSTANCES.remove(name)
    }

    companion object { @JvmField val INSTANCES = HashMap<String, ClientHolder>() }
}
