// Stand-in for Compose UI's Android composition locals and Firebase's named app.
package platform

import android.content.Context
import android.view.View
import registries.NamedRegistry
import runtime.compositionLocalOf

object AndroidCompositionLocals {
    @JvmField val LocalView = compositionLocalOf<View> { error("LocalView not provided") }
    @JvmField val LocalContext = compositionLocalOf<Context> { error("LocalContext not provided") }
}

class NamedApp(@JvmField val name: String) {
    @JvmField val deleteListeners = ArrayList<Runnable>()

    init { NamedRegistry.INSTANCES[name] = this }

    /**
     * Runs listeners on every call; FirebaseApp.delete does nothing once the app is deleted.
     */
    fun delete() {
        NamedRegistry.INSTANCES.remove(name)
        deleteListeners.forEach(Runnable::run)
    }

    companion object {
        @JvmStatic fun getInstance(name: String) = NamedRegistry.INSTANCES[name] as NamedApp? ?: throw IllegalStateException("FirebaseApp with name $name doesn't exist.")
    }
}
