/*
 * Analytics backends that callers can name when they call initialize, setProperties or track.
 */
package co.garvelor.common.tracking.domain

enum class TrackPlatform {
  Adjust,
  Amplitude,
  Firebase,
  Kochava,
  MoEngage,
}
