// Stand-in for AndroidX activity's ComponentActivity.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity() {
    fun addObserverForBackInvoker(d: navigation.BackDispatcher) { d.invoker = onBackInvokedDispatcher }
}
