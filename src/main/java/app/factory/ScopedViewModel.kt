/*
 * An empty ViewModel subclass with no state or behaviour of its own.
 */
package app.factory

import androidx.lifecycle.ViewModel

class ScopedViewModel : ViewModel()
