// Stand-in for Firebase's registry of named apps.
package registries

object NamedRegistry { @JvmField val INSTANCES = HashMap<String, Any>() }
