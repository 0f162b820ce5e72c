// Stand-in for AndroidX activity's LocalActivity lookup: a view's parent and the activity its tag holds.
package activityowner

import androidx.activity.ComponentActivity

object ActivityFinderQuery {
    const val OWNER = 0x7f0f0001
    @JvmField val parentView = { v: android.view.View -> v.parent as? android.view.View }
    @JvmField val viewOwner = { v: android.view.View -> v.getTag(OWNER) as? ComponentActivity }
}
