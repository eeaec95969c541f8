/*
 * Holds one CardUiCache, ImageCache and CardUiRepository per SDK instance, keyed by instanceId.
 * Each getter first asks ActivityUtils.getForInstance. Only when that yields null does it lock on
 * the provider class, reuse an entry already in the map or create one, and store it. As a result,
 * concurrent callers for the same instance end up sharing one object.
 */
package com.moengage.cards.ui.internal

import android.content.Context

import co.garvelor.business.ui.activities.ActivityUtils

import com.moengage.cards.ui.internal.repository.CardUiCache
import com.moengage.cards.ui.internal.repository.CardUiRepository
import com.moengage.cards.ui.internal.repository.local.LocalRepositoryImpl
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.getApplicationContext

object CardUiInstanceProvider {

    private val repositoryCache: MutableMap<String, CardUiRepository> = mutableMapOf()
    private val caches: MutableMap<String, CardUiCache> = mutableMapOf()
    private val imageCaches: MutableMap<String, ImageCache> = mutableMapOf()

    fun getCacheForInstance(sdkInstance: SdkInstance): CardUiCache {
        return ActivityUtils.getForInstance(sdkInstance, caches) as CardUiCache?
            ?: synchronized(CardUiInstanceProvider::class.java) {
                val instance = caches[sdkInstance.instanceMeta.instanceId]
                    ?: CardUiCache()
                caches[sdkInstance.instanceMeta.instanceId] = instance
                instance
            }
    }

    fun getImageCacheForInstance(context: Context, sdkInstance: SdkInstance): ImageCache {
        return ActivityUtils.getForInstance(sdkInstance, imageCaches) as ImageCache?
            ?: synchronized(CardUiInstanceProvider::class.java) {
                val instance = imageCaches[sdkInstance.instanceMeta.instanceId]
                    ?: ImageCache(getApplicationContext(context), sdkInstance)
                imageCaches[sdkInstance.instanceMeta.instanceId] = instance
                instance
            }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CardUiRepository {
        return ActivityUtils.getForInstance(sdkInstance, repositoryCache) as CardUiRepository?
            ?: synchronized(CardUiInstanceProvider::class.java) {
                // Rechecking inside the lock keeps two threads that both missed the first lookup
                // from creating separate repositories for the same instanceId.
                val instance = repositoryCache[sdkInstance.instanceMeta.instanceId]
                    ?: CardUiRepository(
                        LocalRepositoryImpl(getApplicationContext(context), sdkInstance),
                        sdkInstance
                    )
                repositoryCache[sdkInstance.instanceMeta.instanceId] = instance
                instance
            }
    }
}
