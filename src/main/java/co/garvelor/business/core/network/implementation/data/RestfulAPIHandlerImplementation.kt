/*
 * Assembles a new Retrofit instance on each call. The base URL type picks one of three URLs from
 * AppBaseURL, the Moshi converter is built from the caller's custom adapters, and the HTTP client
 * comes from OkHttpInterceptor for the requested header set. URL type and header type are chosen
 * independently, so any pairing, such as the properties URL with chat headers, is accepted.
 */
package co.garvelor.business.core.network.implementation.data

import co.garvelor.business.core.app.api.data.AppBaseURL
import co.garvelor.business.core.network.api.data.BaseURLType
import co.garvelor.business.core.network.api.data.HeadersType
import co.garvelor.business.core.network.api.di.MoshiJsonSerializer
import co.garvelor.business.core.network.api.di.OkHttpInterceptor
import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RestfulAPIHandlerImplementation @Inject constructor(
    private val okHttpInterceptor: OkHttpInterceptor,
    private val moshiSerializer: MoshiJsonSerializer,
    private val appBaseURL: AppBaseURL
) : RestfulAPIHandler {
    override fun retrofit(
        baseUrlType: BaseURLType,
        headersType: HeadersType,
        customMoshiAdapters: List<Any>,
    ): Retrofit {
        // Retrofit's baseUrl rejects a URL whose path does not end in a slash, so each AppBaseURL
        // value must keep its trailing slash or build() throws.
        val baseURL = when (baseUrlType) {
            BaseURLType.DEFAULT -> appBaseURL.defaultBaseURL
            BaseURLType.CHAT -> appBaseURL.chatBaseURL
            BaseURLType.PROPERTIES -> appBaseURL.propertiesBaseURL
        }
        // With the implementations bound in NetworkModule, every call creates its own Moshi and
        // its own OkHttpClient, so two Retrofit instances never share a connection pool or
        // timeouts.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(MoshiConverterFactory.create(moshiSerializer.moshi(customMoshiAdapters)))
            .client(okHttpInterceptor.okHttpInterceptor(headersType))
            .build()
    }
}
