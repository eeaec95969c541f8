/*
 * Returns an OkHttpClient for a given HeadersType, NORMAL unless the caller picks another.
 */
package co.garvelor.business.core.network.api.di

import co.garvelor.business.core.network.api.data.HeadersType

import okhttp3.OkHttpClient

interface OkHttpInterceptor {
    fun okHttpInterceptor(headersType: HeadersType = HeadersType.NORMAL): OkHttpClient
}
