/*
 * Exposes the per-platform tracker lookup, and platforms missing from the map get no tracking.
 */
package co.garvelor.common.tracking.data

import co.garvelor.common.tracking.domain.PlatformTracker
import co.garvelor.common.tracking.domain.TrackPlatform

interface TrackersProvider {

    val trackers: Map<TrackPlatform, PlatformTracker>
}
