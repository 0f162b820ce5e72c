// Stand-in for the Firebase plugin registry.
package registry

object Registry {
    @JvmField val entries = HashMap<String, Any?>()
}
