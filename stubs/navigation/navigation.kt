// Stand-in for AndroidX activity's OnBackPressedDispatcher.
package navigation

import android.window.OnBackInvokedDispatcher

class BackDispatcher { @JvmField var invoker: OnBackInvokedDispatcher? = null }
