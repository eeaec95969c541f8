/*
 * Builds shared Ktor client setup as extension functions on HttpClientConfig. installDefaults
 * chains JSON negotiation, logging, timeouts and status validation. baseOkHttpConfig adds the
 * OkHttp interceptors from DevInspector on top of that, and defaultOkHttpConfig layers a header
 * interceptor and a base URL over both.
 */
package co.garvelor.common.network.ktor

import android.content.Context
import android.util.Log
import co.garvelor.devconfig.DevInspector
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit

fun HttpClientConfig<OkHttpConfig>.baseOkHttpConfig() {
    installDefaults()
    engine {
        // Nothing is added when networkInterceptors is null. These interceptors are added before
        // HeadersInterceptor, so OkHttp runs them outside it.
        DevInspector.networkInterceptors?.forEach { addInterceptor(it) }
    }
}

fun HttpClientConfig<OkHttpConfig>.defaultOkHttpConfig(
    appContext: Context,
    baseUrl: String,
    authHeaders: Map<String, String> = emptyMap(),
    otherHeaders: Map<String, String>? = null
) {
    baseOkHttpConfig()
    interceptHeaders(authHeaders, otherHeaders)
    defaultRequest {
        // Relative request URLs are resolved against baseUrl.
        url(baseUrl)
    }

}

fun <T : HttpClientEngineConfig> HttpClientConfig<T>.defaultResponseValidator() {

    // Non-2xx responses throw a ResponseException subclass instead of being returned to the
    // caller.
    expectSuccess = true
}

fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installDefaultTimeouts() {
    install(HttpTimeout) {
        // Each limit is 60 seconds, or 60000 ms, and applies to the whole request, to connecting,
        // and to idle time between socket reads.
        requestTimeoutMillis = TimeUnit.SECONDS.toMillis(60)
        connectTimeoutMillis = TimeUnit.SECONDS.toMillis(60)
        socketTimeoutMillis = TimeUnit.SECONDS.toMillis(60)
    }
}

fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installDefaults(logFilter: ((HttpRequestBuilder) -> Boolean)? = null) {
    installJsonContentNegotiation()
    installLogging(logFilter)
    installDefaultTimeouts()
    defaultResponseValidator()
}

fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installJsonContentNegotiation() {
    install(ContentNegotiation) {
        json(
            Json {
                prettyPrint = false
                // Unknown response fields are skipped, null properties are left out when encoding,
                // missing nullable fields decode as null, and isLenient accepts loosely quoted
                // JSON.
                ignoreUnknownKeys = true
                explicitNulls = false
                isLenient = true
            }
        )
    }
}

fun <T : HttpClientEngineConfig> HttpClientConfig<T>.installLogging(logFilter: ((HttpRequestBuilder) -> Boolean)? = null) {
    install(Logging) {
        logger = object : Logger {
            override fun log(message: String) {
                Log.v("Network Traffic", message)
            }
        }

        level = LogLevel.NONE

        if (logFilter != null) {
            // With a filter set, only requests for which it returns true are logged.
            filter(logFilter)
        }

        // Authorization header values are masked in any logged output.
        sanitizeHeader { header ->
            header == HttpHeaders.Authorization
        }
    }

}

fun HttpClientConfig<OkHttpConfig>.interceptHeaders(
    authHeaders: Map<String, String> = emptyMap(),
    otherHeaders: Map<String, String>? = null
) {

    engine {
        addInterceptor(
            HeadersInterceptor(authHeaders, otherHeaders)
        )
    }
}
