// Stand-in for the Flutter engine's plugin binding and platform view registry.
package engine

import android.content.Context
import android.view.View
import messaging.BinaryMessenger

class FlutterPluginBinding(@JvmField val binaryMessenger: BinaryMessenger, @JvmField val platformViewRegistry: PlatformViewRegistry)

class PlatformViewRegistry {
    @JvmField val factories = HashMap<String, PlatformViewFactory>()

    fun registerViewFactory(viewTypeId: String, factory: PlatformViewFactory): Boolean = factories.putIfAbsent(viewTypeId, factory) == null
}

/**
 * Has no creation-argument codec, unlike Flutter's PlatformViewFactory, which takes one.
 */
abstract class PlatformViewFactory {
    abstract fun create(context: Context, viewId: Int, args: Any?): PlatformView
}

fun interface PlatformView {
    fun getView(): View
}
