/*
 * Dispatches tracking calls to per-platform trackers taken from a TrackersProvider map, each call
 * running as its own fire-and-forget coroutine on the IO dispatcher. Passing no platforms means
 * every known platform for setup calls, or the platforms the TrackerResolver picks for an event.
 * Separate calls are launched independently, so nothing makes initialize finish before a later
 * track runs.
 */
package co.garvelor.common.tracking.data

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.wtf
import co.garvelor.common.tracking.domain.TrackEvent
import co.garvelor.common.tracking.domain.TrackPlatform
import co.garvelor.common.tracking.domain.Tracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppTracker(
    private val provider: TrackersProvider,
    private val resolver: TrackerResolver
) : Tracker {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and later calls, and the
     * handler logs failures instead of letting them crash the app.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> GLog.wtf(throwable) }
    )

    override fun initialize(vararg platforms: TrackPlatform) {
        scope.launch {
            if (platforms.isEmpty()) {
                // No explicit platforms: initialize every platform that has a tracker
                TrackPlatform.entries.forEach { platform ->
                    provider.trackers[platform]?.initialize()
                }
            } else {
                // An unmapped platform throws, which the handler logs, and the platforms after it
                // in the list are skipped.
                platforms.forEach { platform ->
                    provider.trackers[platform]?.initialize()
                        ?: error("Unhandled initialization for TrackPlatform $platform")
                }
            }
        }
    }

    override fun setProperties(vararg platforms: TrackPlatform) {
        scope.launch {
            if (platforms.isEmpty()) {
                // No explicit platforms: set up every platform that has a tracker
                TrackPlatform.entries.forEach { platform ->
                    provider.trackers[platform]?.setProperties()
                }
            } else {
                platforms.forEach { platform ->
                    provider.trackers[platform]?.setProperties()
                        ?: error("Unhandled user setup for TrackPlatform $platform")
                }
            }
        }
    }

    override fun track(event: TrackEvent, vararg platforms: TrackPlatform) {
        scope.launch {
            val eventName = event.name
            // Explicit platforms win, and only an empty vararg lets the resolver choose platforms
            // from the event name.
            val targetPlatform = platforms.toList().ifEmpty { resolver.resolveTrackPlatforms(eventName) }

            targetPlatform.forEach { platform ->
                val defaultParams = resolver.resolveDefaultParams(eventName, platform)

                // Unlike the setup calls, a missing tracker here is only logged, so the remaining
                // platforms still receive the event.
                provider.trackers[platform]?.track(event, defaultParams)
                    ?: GLog.wtf(IllegalStateException("Unhandled TrackPlatform $platform for event $eventName"))
            }
        }
    }
}
