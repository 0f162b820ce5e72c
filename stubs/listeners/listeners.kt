// Stand-in for Compose's view attach listener.
package listeners

import android.view.View

interface AttachListener : View.OnAttachStateChangeListener
