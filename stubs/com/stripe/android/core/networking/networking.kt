// Stand-in for Stripe's NetworkTypeDetector: the active mobile network's generation, null otherwise.
package com.stripe.android.core.networking

import android.content.Context
import android.net.ConnectivityManager

class NetworkTypeDetector(private val context: Context) {
    operator fun invoke(): String? = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        ?.takeIf { it.type == ConnectivityManager.TYPE_MOBILE }
        ?.let { when (it.subtype) { 1, 2, 4, 7, 11 -> "2G"; 13, 18 -> "4G"; 20 -> "5G"; else -> "3G" } }
}
