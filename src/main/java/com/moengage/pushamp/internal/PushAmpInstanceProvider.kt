/*
 * Lazily creates and caches one controller and one repository per SDK instance id. Each getter
 * first reads its map without locking, then enters a class-level lock and checks the map again
 * before building. This way, concurrent first calls for one instance share a single object. The
 * two maps are separate, so a controller and a repository are created independently of each other.
 */
package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.getApplicationContext
import com.moengage.pushamp.internal.repository.PushAmpRepository
import com.moengage.pushamp.internal.repository.local.LocalRepositoryImpl
import com.moengage.pushamp.internal.repository.remote.ApiManager
import com.moengage.pushamp.internal.repository.remote.RemoteRepositoryImpl

internal object PushAmpInstanceProvider {

    /**
     * Keyed by instanceMeta.instanceId; entries are never removed.
     */
    private val controllers: MutableMap<String, PushAmpController> = mutableMapOf()

    private val repositoryCache: MutableMap<String, PushAmpRepository> = mutableMapOf()

    fun getControllerForInstance(sdkInstance: SdkInstance): PushAmpController {
        // Unlocked fast path; the lock is taken only when no controller is cached yet.
        return controllers[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(PushAmpInstanceProvider::class.java) {
            // Re-check under the lock, since another thread may have created the controller after
            // the unlocked read missed.
            if (controllers.containsKey(sdkInstance.instanceMeta.instanceId)) {
                return controllers[sdkInstance.instanceMeta.instanceId]!!
            }
            val controller = PushAmpController(sdkInstance)

            controllers[sdkInstance.instanceMeta.instanceId] = controller

            return controller
        }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): PushAmpRepository {
        // Converted before building, so the cached repository holds the application context and
        // not the caller's context.
        val appContext = getApplicationContext(context)
        return repositoryCache[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(PushAmpInstanceProvider::class.java) {
            if (repositoryCache.containsKey(sdkInstance.instanceMeta.instanceId)) {
                return repositoryCache[sdkInstance.instanceMeta.instanceId]!!
            }
            // The local side reads stored data through the core data accessor. The remote side
            // calls the API through ApiManager with the instance's authorization handler.
            val repository = PushAmpRepository(
                LocalRepositoryImpl(
                    context = appContext,
                    dataAccessor = CoreInternalHelper.getDataAccessor(appContext, sdkInstance),
                    sdkInstance = sdkInstance
                ),
                RemoteRepositoryImpl(
                    sdkInstance,
                    ApiManager(
                        sdkInstance,
                        CoreInternalHelper.getAuthorizationHandlerInstance(appContext, sdkInstance)
                    )
                ),
                sdkInstance
            )

            repositoryCache[sdkInstance.instanceMeta.instanceId] = repository

            return repository
        }
    }
}
