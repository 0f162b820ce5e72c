/*
 * Checks that ViewModelFactory picks its product by kind: 0 gives ScopedViewModel, 1 an h0_2 with
 * a set to true, 2 SharedViewModel.
 */
package app.factory

import androidx.fragment.app.h0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import models.SharedViewModel
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelFactoryTest {
    @Test fun kindPicksTheViewModel() {
        assertTrue(ViewModelProvider(ViewModelStore(), ViewModelFactory(0)).get(ScopedViewModel::class.java) is ScopedViewModel)
        assertTrue(ViewModelProvider(ViewModelStore(), ViewModelFactory(1)).get(h0_2::class.java).a)
        assertTrue(ViewModelProvider(ViewModelStore(), ViewModelFactory(2)).get(SharedViewModel::class.java) is SharedViewModel)
    }
}
