// Stand-in for Compose's host view and container listener.
package views

import android.content.Context
import android.view.View

interface ContainerListener
class HostView(context: Context) : View(context)
