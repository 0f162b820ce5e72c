// Stand-in for Stripe's CardWidgetViewModel and its factory.
package com.stripe.android.view

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CardWidgetViewModel(@JvmField val application: Application) : ViewModel() {
    class Factory(@JvmField val application: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(CardWidgetViewModel(application))!!
        companion object {
            @JvmStatic fun a(application: Application) = Factory(application)
        }
    }
}
