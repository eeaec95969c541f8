/*
 * Defines how callers obtain a Retrofit instance keyed by base URL type, header type and Moshi
 * adapters.
 */
package co.garvelor.business.core.network.api.di

import co.garvelor.business.core.network.api.data.BaseURLType
import co.garvelor.business.core.network.api.data.HeadersType

import retrofit2.Retrofit

interface RestfulAPIHandler {
    /**
     * Omitting every argument gives the DEFAULT URL, NORMAL headers and no extra adapters.
     */
    fun retrofit(
        baseUrlType: BaseURLType = BaseURLType.DEFAULT,
        headersType: HeadersType = HeadersType.NORMAL,
        customMoshiAdapters: List<Any> = emptyList(),
    ): Retrofit
}
