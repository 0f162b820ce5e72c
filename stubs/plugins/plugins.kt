// Stand-in for the Flutter embedding's FlutterPlugin.
package plugins

import engine.FlutterPluginBinding

interface FlutterPlugin {
    fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding)

    fun onDetachedFromEngine(binding: FlutterPluginBinding)
}
