/*
 * Supplies the tracking layer with per-event routing and per-platform init data, and maps each
 * platform to its tracker instance. Every event name resolves to the same three platforms, and no
 * default event parameters or user attributes are added. The user id is read from Pref each time
 * init data is requested.
 */
package co.garvelor.business.tracking

import co.garvelor.business.helper.Pref
import co.garvelor.common.tracking.amplitude.AmplitudeTrackInitData
import co.garvelor.common.tracking.amplitude.AmplitudeTracker
import co.garvelor.common.tracking.amplitude.AmplitudeTrackerDataProvider
import co.garvelor.common.tracking.data.TrackerResolver
import co.garvelor.common.tracking.data.TrackersProvider
import co.garvelor.common.tracking.domain.PlatformTracker
import co.garvelor.common.tracking.domain.TrackPlatform
import co.garvelor.common.tracking.firebase.FirebaseTrackInitData
import co.garvelor.common.tracking.firebase.FirebaseTracker
import co.garvelor.common.tracking.firebase.FirebaseTrackerDataProvider
import co.garvelor.common.tracking.moengage.MoEngageTrackInitData
import co.garvelor.common.tracking.moengage.MoEngageTrackSetupData
import co.garvelor.common.tracking.moengage.MoEngageTracker
import co.garvelor.common.tracking.moengage.MoEngageTrackerDataProvider
import com.moengage.core.DataCenter

/**
 * Sends every event to Amplitude, Firebase and MoEngage, and gives each of them the signed-in
 * user from Pref (no user id while USER_ID is 0). The app ships no SDK keys.
 */
class AppTrackerResolver(private val pref: Pref) :
    TrackerResolver, AmplitudeTrackerDataProvider, FirebaseTrackerDataProvider, MoEngageTrackerDataProvider {

    /**
     * Turns the stored id into text only when it is set. For example, 42 gives "42", while the 0
     * that Pref returns for a missing key gives null.
     */
    private fun userId(): String? = pref.userId.takeIf { it != 0 }?.toString()

    /**
     * null adds no extra parameters to any event on any platform.
     */
    override suspend fun resolveDefaultParams(eventName: String, platform: TrackPlatform): Map<String, Any>? = null

    /**
     * eventName is ignored, so every event gets the same list in the same order.
     */
    override fun resolveTrackPlatforms(eventName: String): List<TrackPlatform> =
        listOf(TrackPlatform.Amplitude, TrackPlatform.Firebase, TrackPlatform.MoEngage)

    override suspend fun getAmplitudeInitData() = AmplitudeTrackInitData("", userId())

    override suspend fun getAmplitudeUserAttributes(): Map<String, Any?>? = null

    /**
     * The id is read when this is called, so it reflects whoever is signed in at that moment.
     */
    override suspend fun getFirebaseInitData() = FirebaseTrackInitData(userId())

    override suspend fun getFirebaseUserAttributes(): Map<String, Any?>? = null

    override suspend fun getMoEngageInitData() = MoEngageTrackInitData("", DataCenter.DATA_CENTER_1)

    override suspend fun getMoEngageSetupData() = MoEngageTrackSetupData(null, 0.0, 0.0, null)
}

class AppTrackersProvider(
    amplitude: AmplitudeTracker,
    firebase: FirebaseTracker,
    moEngage: MoEngageTracker,
) : TrackersProvider {
    /**
     * The keys match the three platforms that resolveTrackPlatforms returns, so each resolved
     * platform has a tracker in this map.
     */
    override val trackers: Map<TrackPlatform, PlatformTracker> = mapOf(
        TrackPlatform.Amplitude to amplitude,
        TrackPlatform.Firebase to firebase,
        TrackPlatform.MoEngage to moEngage,
    )
}
