// Stand-in for AndroidX fragment's FragmentManager view model and fragment controller under their minified names.
package androidx.fragment.app

import android.view.ViewGroup
import androidx.lifecycle.ViewModel

class h0_2(@JvmField val a: Boolean) : ViewModel()

class m_2(@JvmField val f: F) {
    fun interface F { fun c(container: ViewGroup?, callback: Any?) }
}
