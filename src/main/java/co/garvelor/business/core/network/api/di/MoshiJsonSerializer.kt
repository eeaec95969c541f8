/*
 * Returns a Moshi instance, optionally built with extra caller-supplied adapter objects.
 */
package co.garvelor.business.core.network.api.di

import com.squareup.moshi.Moshi

interface MoshiJsonSerializer {
    fun moshi(customMoshiAdapters: List<Any> = emptyList()): Moshi
}
