// Stand-in for Compose's per-view tag store.
package viewtags

import android.view.View
import java.util.WeakHashMap
import views.ContainerListener

class ViewTags {
    @JvmField val listeners = ArrayList<ContainerListener>()

    companion object {
        private val all = WeakHashMap<View, ViewTags>()
        @JvmStatic fun forView(v: View): ViewTags = synchronized(all) { all.getOrPut(v) { ViewTags() } }
    }
}
