package co.garvelor.common.tracking.data

import co.garvelor.common.tracking.domain.TrackPlatform

/**
 * Resolves given [eventName] to which platforms sending should be triggered and default parameters per platform
 */
interface TrackerResolver {

    /**
     * Suspending; called once per target platform inside the tracker's launched coroutine.
     */
    suspend fun resolveDefaultParams(eventName: String, platform: TrackPlatform): Map<String, Any>?

    fun resolveTrackPlatforms(eventName: String): List<TrackPlatform>
}
