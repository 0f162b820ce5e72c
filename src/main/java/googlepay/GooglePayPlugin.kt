/*
 * Ties the pay plugin to a Flutter engine and activity. Engine attach keeps the binding and
 * registers the Google Pay button view factory under a fixed view type; each activity attach,
 * including after a configuration change, builds a new PaymentsMethodCallHandler from that
 * binding, and each activity detach tears it down. Engine attach must precede activity attach, as
 * the lateinit binding is read then.
 */
package googlepay

import engine.FlutterPluginBinding

import plugins.FlutterPlugin
import activityplugins.ActivityAware

import embedding.ActivityPluginBinding

import paybutton.GooglePayButtonViewFactory

class GooglePayPlugin : FlutterPlugin, ActivityAware {
    private lateinit var methodCallHandler: PaymentsMethodCallHandler
    private lateinit var flutterPluginBinding: FlutterPluginBinding

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        this.flutterPluginBinding = flutterPluginBinding
        flutterPluginBinding.platformViewRegistry.registerViewFactory(
            "plugins.flutter.io/pay/google_pay_button",
            GooglePayButtonViewFactory(flutterPluginBinding.binaryMessenger)
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    }

    override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
        onAttachedToActivity(activityPluginBinding)
    }

    override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
        this.methodCallHandler = PaymentsMethodCallHandler(flutterPluginBinding, activityPluginBinding)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onDetachedFromActivity() {
        this.methodCallHandler.tearDown()
    }
}
