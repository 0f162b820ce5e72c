/*
 * Turns the result of a Google Pay load-payment-data activity into calls on a PaymentCallback, and
 * builds a PaymentsClient for a chosen environment. The caller sets resultCallback before the
 * result arrives; onActivityResult only handles request code 991, reporting success with the
 * payment JSON or an error code and message, and returns whether it consumed the result. If
 * resultCallback is null, results are consumed without any report.
 */
package googlepay

import wallet.AutoResolveHelper
import wallet.PaymentData
import wallet.PaymentsClient
import wallet.Wallet
import wallet.WalletConstants

import common.ActivityResultListener
import common.PaymentCallback

import android.app.Activity
import android.content.Intent

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class PaymentResultHandler(private val activity: Activity) : ActivityResultListener {
    var resultCallback: PaymentCallback? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            when (resultCode) {
                // A non-null intent with no PaymentData reports error "8"; a null intent reports
                // nothing but still returns true.
                Activity.RESULT_OK -> data?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                        ?: resultCallback?.error("8", "Unexpected empty result data.", null)
                }
                // An error result whose intent carries no status is consumed without a callback.
                AutoResolveHelper.RESULT_ERROR -> AutoResolveHelper.getStatusFromIntent(data)?.let {
                    val errorCode = it.statusCode.toString()
                    val errorMessage = it.statusMessage

                    resultCallback?.error(errorCode, errorMessage, null)
                }
                Activity.RESULT_CANCELED -> resultCallback?.error("paymentCanceled", "User canceled payment authorization", null)
                else -> return false
            }
            return true
        }

        return false
    }

    private fun handlePaymentSuccess(paymentData: PaymentData) {
        resultCallback?.success(paymentData.toJson())
    }

    /**
     * For example "TEST" lowercases to "test" and picks ENVIRONMENT_TEST; any other string throws
     * IllegalArgumentException, and a missing "environment" key throws JSONException.
     */
    @Throws(JSONException::class)
    fun createPaymentsClient(environment: JSONObject): PaymentsClient {
        // Parse the "environment" setting into a valid WalletConstants
        val environmentValue = when ((environment.get("environment") as String?)?.lowercase(Locale.ROOT)) {
            TEST_ENVIRONMENT -> WalletConstants.ENVIRONMENT_TEST
            PRODUCTION_ENVIRONMENT -> WalletConstants.ENVIRONMENT_PRODUCTION
            else -> throw IllegalArgumentException("Environment must be one of TEST or PRODUCTION")
        }

        // Initialize and return a PaymentsClient configured with the parsed environment
        return Wallet.getPaymentsClient(
            activity, Wallet.WalletOptions.Builder().setEnvironment(environmentValue).build()
        )
    }

    companion object {
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
        const val TEST_ENVIRONMENT = "test"
        const val PRODUCTION_ENVIRONMENT = "production"
    }
}
