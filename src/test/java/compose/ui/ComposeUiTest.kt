/*
 * Checks how ActivityFinder.findActivity resolves an activity: a context wrapper without an
 * activity gives null, one wrapping an activity gives it, an owner tag on the view's parent takes
 * precedence, and an explicitly provided local activity takes precedence over both.
 */
package compose.ui

import androidx.activity.ComponentActivity
import android.content.ContextWrapper
import android.view.View
import android.widget.FrameLayout
import compose.ui.ActivityFinder.findActivity as f
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.AndroidCompositionLocals as A

@RunWith(RobolectricTestRunner::class)
class ComposeUiTest {
    @Test fun findActivity() {
        val x = org.robolectric.RuntimeEnvironment.getApplication()
        val c = R.x_2()
        val p = FrameLayout(x)
        c.provide(A.LocalView, View(x).also(p::addView))
        c.provide(A.LocalContext, ContextWrapper(x))
        assertNull(f(c))
        val a = ComponentActivity()
        c.provide(A.LocalContext, ContextWrapper(a))
        assertSame(a, f(c))
        val b = ComponentActivity()
        p.setTag(activityowner.ActivityFinderQuery.OWNER, b)
        assertSame(b, f(c))
        c.provide(ActivityFinder.localActivity, a)
        assertSame(a, f(c))
        // Lookups must leave the composer's group key stack empty.
        assertTrue(c.g.isEmpty())
    }
}
