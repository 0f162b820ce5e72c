/*
 * Tests the pay plugin: adding and removing the channel handler and activity-result listener
 * across lifecycle calls, the payment round trip through an activity result, how the result
 * handler turns result codes into replies, and how the environment is parsed.
 * PaymentsClient.answer is static and set by one test, so it is cleared after each test.
 */
package googlepay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import common.PaymentCallback
import embedding.ActivityPluginBinding
import engine.FlutterPluginBinding
import engine.PlatformViewRegistry
import messaging.BinaryMessenger
import org.json.JSONException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallet.AutoResolveHelper
import wallet.PaymentsClient
import wallet.WalletConstants

@RunWith(RobolectricTestRunner::class)
class GooglePayPluginTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val messenger = BinaryMessenger()
    private val registry = PlatformViewRegistry()
    private val replies = ArrayList<Any?>()

    @After fun reset() {
        PaymentsClient.answer = null
    }

    /**
     * Attaches engine, then activity; the channel handler and result listener exist only after the
     * activity step.
     */
    private fun attach(): Pair<GooglePayPlugin, ActivityPluginBinding> {
        val plugin = GooglePayPlugin()
        val binding = ActivityPluginBinding(activity)
        plugin.onAttachedToEngine(FlutterPluginBinding(messenger, registry))
        plugin.onAttachedToActivity(binding)
        return plugin to binding
    }

    private fun pay(environment: String) {
        // Idling lets the load task and the activity result run, so the reply is recorded before
        // the caller asserts.
        messenger.send(PaymentsMethodCallHandler.METHOD_CHANNEL_NAME, JSONObject().put("environment", environment).toString()) { replies.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun pluginLifecycle() {
        val (plugin, binding) = attach()
        val view = registry.factories["plugins.flutter.io/pay/google_pay_button"]!!.create(activity, 7, null).getView() as Button
        assertEquals(7, view.id)
        assertEquals("Pay", view.text.toString())
        plugin.onDetachedFromActivityForConfigChanges()
        // A config-change detach drops both the result listener and the channel handler;
        // reattaching restores exactly one listener.
        assertTrue(binding.listeners.isEmpty() && messenger.handlers.isEmpty())
        plugin.onReattachedToActivityForConfigChanges(binding)
        assertEquals(1, binding.listeners.size)
        plugin.onDetachedFromActivity()
        assertTrue(binding.listeners.isEmpty())
        assertTrue(messenger.handlers.isEmpty())
    }

    @Test fun paymentRequestAnswersThroughActivityResult() {
        attach()
        pay("TEST")
        // With no answer set, the payment ends as cancelled and the reply is the paymentCanceled
        // error list.
        assertEquals(listOf("paymentCanceled", "User canceled payment authorization", null), replies[0])
        PaymentsClient.answer = "{\"paid\":1}"
        pay("production")
        // With an answer, the reply is a one-item list holding the payment JSON; the lowercase
        // environment name is accepted.
        assertEquals(listOf("{\"paid\":1}"), replies[1])
    }

    @Test fun onActivityResultBranches() {
        val handler = PaymentResultHandler(activity)
        handler.resultCallback = PaymentCallback { replies.add(it) }
        val code = PaymentResultHandler.LOAD_PAYMENT_DATA_REQUEST_CODE
        assertTrue(handler.onActivityResult(code, Activity.RESULT_OK, Intent().putExtra("paymentData", "{}")))
        assertTrue(handler.onActivityResult(code, Activity.RESULT_OK, Intent()))
        // All seven calls for this request code return true, yet only five replies come back: one
        // error 8 among the three calls with missing data, the other two unanswered.
        assertTrue(handler.onActivityResult(code, Activity.RESULT_OK, null))
        assertTrue(handler.onActivityResult(code, AutoResolveHelper.RESULT_ERROR, Intent().putExtra("statusCode", 405).putExtra("statusMessage", "Bad")))
        // RESULT_ERROR replies with the status code as a string and the status message, or null
        // when there is none.
        assertTrue(handler.onActivityResult(code, AutoResolveHelper.RESULT_ERROR, Intent().putExtra("statusCode", 409)))
        assertTrue(handler.onActivityResult(code, AutoResolveHelper.RESULT_ERROR, null))
        assertTrue(handler.onActivityResult(code, Activity.RESULT_CANCELED, null))
        assertFalse(handler.onActivityResult(code, 42, null))
        // An unknown result code or another request code returns false and sends nothing.
        assertFalse(handler.onActivityResult(1, Activity.RESULT_OK, null))
        assertEquals(listOf(listOf("{}"), listOf("8", "Unexpected empty result data.", null), listOf("405", "Bad", null), listOf("409", null, null),
            listOf("paymentCanceled", "User canceled payment authorization", null)), replies)
    }

    @Test fun createPaymentsClientEnvironment() {
        val handler = PaymentResultHandler(activity)
        assertEquals(WalletConstants.ENVIRONMENT_TEST, handler.createPaymentsClient(JSONObject().put("environment", "test")).environment)
        assertEquals(WalletConstants.ENVIRONMENT_PRODUCTION, handler.createPaymentsClient(JSONObject().put("environment", "production")).environment)
        assertEquals("Environment must be one of TEST or PRODUCTION",
            runCatching { handler.createPaymentsClient(JSONObject().put("environment", "x")) }.exceptionOrNull()!!.message)
        // Environment names match regardless of case; any other value throws with this message,
        // and a missing key throws JSONException.
        assertTrue(runCatching { handler.createPaymentsClient(JSONObject()) }.exceptionOrNull() is JSONException)
    }
}
