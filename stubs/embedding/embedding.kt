// Stand-in for the Flutter embedding's activity binding: hands an activity's results to its listeners.
package embedding

import android.app.Activity
import android.content.Intent
import common.ActivityResultListener

class ActivityPluginBinding(@JvmField val activity: Activity) {
    @JvmField val listeners = ArrayList<ActivityResultListener>()

    init {
        bindings[activity] = this
    }

    fun addActivityResultListener(listener: ActivityResultListener) {
        listeners.add(listener)
    }

    fun removeActivityResultListener(listener: ActivityResultListener) {
        listeners.remove(listener)
    }

    /**
     * Stops at the first listener returning true; Flutter calls every listener.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        listeners.toList().any { it.onActivityResult(requestCode, resultCode, data) }

    companion object {
        @JvmField val bindings = HashMap<Activity, ActivityPluginBinding>()
    }
}
