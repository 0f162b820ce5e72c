// Stand-in for Firebase components' instance holder.
package instances

class InstanceHolder(@JvmField val resources: MutableList<AutoCloseable>) {
    fun reset() {
        resources.forEach { it.close() }
        resources.clear()
    }

    companion object { @JvmField val INSTANCES = HashMap<String, InstanceHolder>() }
}
