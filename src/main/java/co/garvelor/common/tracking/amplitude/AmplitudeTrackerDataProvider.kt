/*
 * Supplies the Amplitude key, user id and optional user attributes through suspend calls.
 */
package co.garvelor.common.tracking.amplitude

interface AmplitudeTrackerDataProvider {
    suspend fun getAmplitudeInitData(): AmplitudeTrackInitData
    suspend fun getAmplitudeUserAttributes(): Map<String, Any?>?
}
