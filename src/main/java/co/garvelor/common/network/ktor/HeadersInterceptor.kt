package co.garvelor.common.network.ktor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the given headers on every request; a name in otherHeaders replaces the same name of
 * authHeaders.
 */
class HeadersInterceptor(
    private val authHeaders: Map<String, String>,
    private val otherHeaders: Map<String, String>? = null,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        authHeaders.forEach { (name, value) -> builder.header(name, value) }
        otherHeaders?.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
