// Stand-in for Firebase core's FirebaseApp and a library's no-result marker.
package core

class Session(@JvmField val name: String) {
    companion object {
        private val apps = HashMap<String, Session>()
        @JvmStatic fun byName(name: String) = apps.getOrPut(name) { Session(name) }
    }
}

class NoResult private constructor() {
    companion object { @JvmField val INSTANCE = NoResult() }
}
