/*
 * Holds the Amplitude API key and an optional user id.
 */
package co.garvelor.common.tracking.amplitude

data class AmplitudeTrackInitData(
    val amplitudeKey: String,
    val userId: String?,
)
