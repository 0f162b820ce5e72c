/*
 * Runs the plugin end to end under Robolectric and prints what comes back instead of asserting. It
 * attaches the plugin, builds the pay button from the registered view factory, sends one payment
 * configuration, then registers the multi-factor channel and sends one unknown and one known
 * resolver id. Idling the main looper delivers pending task completions before the plugin is
 * detached.
 */
package example

import android.app.Activity
import android.os.Looper
import android.widget.Button
import app.bridge.MultiFactorStore
import app.bridge.PhoneCredentialData
import authinternal.ResolverState
import authinternal.SessionToken
import authinternal.SignInState
import embedding.ActivityPluginBinding
import engine.FlutterPluginBinding
import engine.PlatformViewRegistry
import googlepay.GooglePayPlugin
import googlepay.PaymentsMethodCallHandler
import messaging.BinaryMessenger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GooglePayExample {
    @Test fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val messenger = BinaryMessenger()
        val registry = PlatformViewRegistry()
        val plugin = GooglePayPlugin()
        plugin.onAttachedToEngine(FlutterPluginBinding(messenger, registry))
        // The button factory is usable after engine attach alone, before any activity binding.
        val button = registry.factories["plugins.flutter.io/pay/google_pay_button"]!!.create(activity, 1, null).getView() as Button
        println("button view: ${button.text}")
        plugin.onAttachedToActivity(ActivityPluginBinding(activity))
        // Sent after activity attach, because the payment handler is set up with the activity
        // binding; the reply comes back through the activity result.
        messenger.send(PaymentsMethodCallHandler.METHOD_CHANNEL_NAME, """{"environment":"TEST","apiVersion":2}""") { println("payment reply: $it") }
        MultiFactorStore.register(messenger)
        MultiFactorStore.resolvers["resolver-1"] = ResolverState("[DEFAULT]", SessionToken("session-1"), SignInState("user-1"))
        // The unknown id is answered at once with an error, while the known id replies only after
        // the looper idles.
        messenger.send(MultiFactorStore.CHANNEL, arrayListOf("missing", PhoneCredentialData("verification-1", "123456"), null)) { println("unknown resolver reply: $it") }
        messenger.send(MultiFactorStore.CHANNEL, arrayListOf("resolver-1", PhoneCredentialData("verification-1", "123456"), null)) { println("known resolver reply: $it") }
        shadowOf(Looper.getMainLooper()).idle()
        plugin.onDetachedFromActivity()
    }
}
