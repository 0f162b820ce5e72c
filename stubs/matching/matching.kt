// Stand-in for the view matcher interface.
package matching

import android.view.View

interface ViewMatcher {
    fun matches(view: View): Boolean
}
