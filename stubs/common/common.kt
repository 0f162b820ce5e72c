// Stand-in for the Flutter embedding's activity result listener and method call result.
package common

import android.content.Intent
import channel.Reply

fun interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}

class PaymentCallback(private val reply: Reply) {
    fun success(result: Any?) = reply.reply(listOf(result))

    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = reply.reply(listOf(errorCode, errorMessage, errorDetails))
}
