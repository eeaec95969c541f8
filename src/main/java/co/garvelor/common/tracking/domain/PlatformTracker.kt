/*
 * Contract for one analytics backend: suspending setup steps, plus a synchronous track call that
 * takes optional shared params.
 */
package co.garvelor.common.tracking.domain

interface PlatformTracker {
    suspend fun initialize()

    suspend fun setProperties()

    fun track(event: TrackEvent, defaultParams: Map<String, Any?>? = null)
}
