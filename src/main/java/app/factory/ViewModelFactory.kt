/*
 * Supplies view models through ViewModelProvider.Factory, choosing the concrete model by kind and
 * ignoring the requested class.
 */
package app.factory

import androidx.fragment.app.h0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import models.SharedViewModel

// Creates one of three view models, chosen by kind.
class ViewModelFactory(val kind: Int) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, so a kind that does not fit modelClass fails only where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            0 -> ScopedViewModel()
            1 -> h0_2(true)
            else -> SharedViewModel()
        } as T
    }
}
