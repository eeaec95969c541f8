/*
 * Tracking API whose convenience track overloads each build a TrackEvent and pass it to the
 * abstract vararg track.
 */
package co.garvelor.common.tracking.domain

interface Tracker {
  fun initialize(vararg platforms: TrackPlatform)

  fun setProperties(vararg platforms: TrackPlatform)

  fun track(event: TrackEvent, vararg platforms: TrackPlatform)

  fun track(eventName: String, params: Map<String, Any?>) {
    val trackEvent = TrackEvent(
      name = eventName,
      params = params
    )
    // This call passes an empty platforms array.
    track(
      event = trackEvent
    )
  }

  fun track(eventName: String, param: Pair<String, Any?>) {
    val trackEvent = TrackEvent(
      eventName,
      param
    )
    track(
      event = trackEvent
    )
  }

  /**
   * The event carries no params, so its params are null, for example TrackEvent("open").
   */
  fun track(eventName: String, vararg platforms: TrackPlatform) {
    val trackEvent = TrackEvent(
      eventName
    )
    track(
      event = trackEvent,
      platforms = *platforms
    )
  }
}
