// Stand-in for AndroidX fragment's FragmentManager view model.
package androidx.fragment.app

import androidx.lifecycle.ViewModel

class h0_2(@JvmField val a: Boolean) : ViewModel()
