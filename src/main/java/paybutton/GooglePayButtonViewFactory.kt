/*
 * Builds each platform view as a new plain Button whose id is the requested view id and whose
 * label is Pay.
 */
package paybutton

import android.content.Context
import android.widget.Button
import engine.PlatformView
import engine.PlatformViewFactory
import messaging.BinaryMessenger

class GooglePayButtonViewFactory(private val messenger: BinaryMessenger) : PlatformViewFactory() {
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        val button = Button(context)
        button.id = viewId
        button.text = "Pay"
        return PlatformView { button }
    }
}
