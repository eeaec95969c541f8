/*
 * Closed set of HTTP client kinds; each object's const name is a compile-time string, so
 * annotations can use it.
 */
package co.garvelor.business.shared.data.network.httpclient

sealed class AppHttpClient {
    data object Default : AppHttpClient() {
        const val name = "DefaultAppHttpClient"
    }

    data object Chat : AppHttpClient() {
        const val name = "ChatAppHttpClient"
    }

    data object Pricing : AppHttpClient() {
        const val name = "PricingAppHttpClient"
    }

    data object MSProperties : AppHttpClient() {
        const val name = "MSPropertiesAppHttpClient"
    }
}
