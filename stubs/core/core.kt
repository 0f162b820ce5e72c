// Stand-in for Firebase core's FirebaseApp.
package core

class Session(@JvmField val name: String) {
    companion object {
        private val apps = HashMap<String, Session>()
        @JvmStatic fun byName(name: String) = apps.getOrPut(name) { Session(name) }
    }
}
