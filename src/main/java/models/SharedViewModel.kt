/*
 * An empty ViewModel subclass with no state or behaviour of its own.
 */
package models

import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel()
