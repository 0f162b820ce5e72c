// Stand-in for Stripe 3DS2's challenge web view and its client listener.
package com.stripe.android.stripe3ds2.views

import android.content.Context
import android.widget.FrameLayout

class ChallengeZoneWebView(context: Context) : FrameLayout(context) {
    @JvmField var userEntry: String? = null
    companion object {
        @JvmStatic fun a(view: ChallengeZoneWebView, html: String) { view.userEntry = html }
    }
}

class ThreeDS2WebViewClient {
    fun interface OnHtmlSubmitListener {
        fun onHtmlSubmit(html: String)
    }
}
