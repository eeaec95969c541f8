/*
 * Global Tracker that forwards every call to a Tracker fetched from the static TrackerProvider on
 * first use, so callers need no injected instance.
 */
package co.garvelor.common.tracking.domain

import co.garvelor.common.tracking.domain.di.TrackerProvider
import co.garvelor.core.di.StaticSingletonAccessor

object GTracker : Tracker {
  /**
   * lazy defers the provider lookup until the first tracking call, so the accessor must be set up
   * before then; the default lazy mode is synchronized.
   */
  private val trackerDelegate = lazy { provideTracker() }

  private val tracker: Tracker get() = trackerDelegate.value

  override fun initialize(vararg platforms: TrackPlatform) {
    tracker.initialize(*platforms)
  }

  override fun setProperties(vararg platforms: TrackPlatform) {
    tracker.setProperties(*platforms)
  }

  override fun track(event: TrackEvent, vararg platforms: TrackPlatform) {
    tracker.track(event, *platforms)
  }

  private fun provideTracker(): Tracker {
    return StaticSingletonAccessor.typeProvider(TrackerProvider::class.java).tracker()
  }
}
