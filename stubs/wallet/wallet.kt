// Stand-in for the Google Pay wallet API: a payment service that answers cancelled (unpaid) unless a test sets an answer.
package wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import embedding.ActivityPluginBinding

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

object Wallet {
    class WalletOptions(@JvmField val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION

            fun setEnvironment(environment: Int) = apply { this.environment = environment }

            fun build() = WalletOptions(environment)
        }
    }

    @JvmStatic fun getPaymentsClient(activity: Activity, options: WalletOptions) = PaymentsClient(options.environment)
}

class PaymentsClient(@JvmField val environment: Int) {
    /**
     * Never contacts Google Pay: returns the static answer if set, else a cancelled task.
     */
    fun loadPaymentData(request: String): Task<PaymentData> = answer?.let { Tasks.forResult(PaymentData(it)) } ?: Tasks.forCanceled()

    companion object {
        @JvmField var answer: String? = null
    }
}

class PaymentData(private val json: String) {
    fun toJson() = json

    companion object {
        @JvmStatic fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra("paymentData")?.let(::PaymentData)
    }
}

class Status(@JvmField val statusCode: Int, @JvmField val statusMessage: String?)

object AutoResolveHelper {
    const val RESULT_ERROR = 1

    @JvmStatic fun getStatusFromIntent(data: Intent?): Status? =
        data?.takeIf { it.hasExtra("statusCode") }?.let { Status(it.getIntExtra("statusCode", 0), it.getStringExtra("statusMessage")) }

    /**
     * Hands the result to the activity's registered binding instead of Activity.onActivityResult;
     * with none registered it is lost.
     */
    @JvmStatic fun resolveTask(task: Task<PaymentData>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener { done ->
            val (resultCode, data) = when {
                done.isCanceled -> Activity.RESULT_CANCELED to null
                done.isSuccessful -> Activity.RESULT_OK to Intent().putExtra("paymentData", done.result.toJson())
                else -> RESULT_ERROR to Intent().putExtra("statusCode", 8).putExtra("statusMessage", done.exception?.message)
            }
            ActivityPluginBinding.bindings[activity]?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
