// Stand-in for Compose UI's Android composition locals.
package platform

import android.content.Context
import android.view.View
import runtime.compositionLocalOf

object AndroidCompositionLocals {
    @JvmField val LocalView = compositionLocalOf<View> { error("LocalView not provided") }
    @JvmField val LocalContext = compositionLocalOf<Context> { error("LocalContext not provided") }
}
