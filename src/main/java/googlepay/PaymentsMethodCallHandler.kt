/*
 * Carries payment requests from the pay channel to the payments client. Construction registers
 * this handler on the channel and adds the result handler as an activity-result listener; tearDown
 * removes both. Each message is a JSON configuration string: its reply becomes the result
 * callback, a client is built from the configuration, and the load task is resolved against the
 * activity, so the answer comes back later through the activity result.
 */
package googlepay

import channel.Reply
import common.PaymentCallback
import embedding.ActivityPluginBinding
import engine.FlutterPluginBinding
import messaging.MessageHandler
import org.json.JSONObject
import wallet.AutoResolveHelper

class PaymentsMethodCallHandler(flutterPluginBinding: FlutterPluginBinding, private val activityPluginBinding: ActivityPluginBinding) : MessageHandler {
    private val messenger = flutterPluginBinding.binaryMessenger
    private val paymentResultHandler = PaymentResultHandler(activityPluginBinding.activity)

    init {
        messenger.setMessageHandler(METHOD_CHANNEL_NAME, this)
        activityPluginBinding.addActivityResultListener(paymentResultHandler)
    }

    override fun onMessage(message: Any?, reply: Reply) {
        val configuration = message as String
        // Assigning replaces any earlier callback, so only the latest request's reply can be
        // answered.
        paymentResultHandler.resultCallback = PaymentCallback(reply)
        val client = paymentResultHandler.createPaymentsClient(JSONObject(configuration))
        AutoResolveHelper.resolveTask(client.loadPaymentData(configuration), activityPluginBinding.activity, PaymentResultHandler.LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    fun tearDown() {
        messenger.setMessageHandler(METHOD_CHANNEL_NAME, null)
        activityPluginBinding.removeActivityResultListener(paymentResultHandler)
    }

    companion object {
        const val METHOD_CHANNEL_NAME = "plugins.flutter.io/pay_channel"
    }
}
