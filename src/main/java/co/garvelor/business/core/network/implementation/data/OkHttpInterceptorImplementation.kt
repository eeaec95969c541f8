/*
 * Builds a fresh OkHttpClient on each call with 60-second connect, read and write timeouts, the
 * inspection network interceptors, and a HeadersInterceptor holding one of two header sets from
 * APIHeaders. The HeadersType argument alone picks the set. Nothing is cached, so a caller that
 * wants to reuse a client must keep the returned instance.
 */
package co.garvelor.business.core.network.implementation.data

import android.content.Context
import co.garvelor.business.core.app.api.data.APIHeaders
import co.garvelor.business.core.network.api.data.HeadersType
import co.garvelor.business.core.network.api.di.OkHttpInterceptor
import co.garvelor.common.network.ktor.HeadersInterceptor
import co.garvelor.devconfig.addInspectionNetworkInterceptors
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient

class OkHttpInterceptorImplementation @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val apiHeaders: APIHeaders
) : OkHttpInterceptor {

    override fun okHttpInterceptor(
        headersType: HeadersType
    ): OkHttpClient {

        return (OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInspectionNetworkInterceptors()
        ).addInterceptor(
            HeadersInterceptor(
                when (headersType) {
                    // The when is an expression with no else branch, so a new HeadersType value
                    // will not compile until it gets a branch here.
                    HeadersType.NORMAL -> apiHeaders.headers()
                    HeadersType.CHAT -> apiHeaders.chatHeaders()
                }
            )
        ).build()
    }
}
