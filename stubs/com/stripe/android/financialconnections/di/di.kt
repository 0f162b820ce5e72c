// Stand-in for Stripe Financial Connections' shared Dagger module.
package com.stripe.android.financialconnections.di

object FinancialConnectionsSheetSharedModule {
    class Options(@JvmField val apiKey: String)
    @JvmStatic fun a(key: String) = Options(key)
}
