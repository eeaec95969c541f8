/*
 * Registers, refreshes and reacts to platform geofences for one SDK instance. onAppOpen and
 * onStartGeofenceMonitoring read the device's last location and pass it to fetchAndUpdateFences,
 * which runs as a background job. That job fetches campaigns from the repository, registers them
 * through setGeofence and then stores their identifiers. When the platform later delivers a fence
 * transition, onGeofenceHit first offers it to registered listeners, and otherwise tracks an
 * analytics event and reports the hit to the repository. Stored fence ids are the shared state:
 * removeGeofence and clearData read them to unregister earlier fences.
 */
package com.moengage.geofence.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.moengage.core.LogLevel
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.model.GeoCampaign
import com.moengage.geofence.internal.model.GeofenceIdentifiers
import com.moengage.geofence.internal.repository.GeofenceRepository
import com.moengage.geofence.model.GeofenceData
import org.json.JSONException

internal class GeofenceController(private val sdkInstance: SdkInstance) {

    /**
     * Held only in memory and set true only after a fetch succeeds. Until then, every call to
     * onAppOpen or onStartGeofenceMonitoring syncs, whatever the stored last sync time is.
     */
    private var hasSynced: Boolean = false

    @SuppressLint("MissingPermission")
    fun onAppOpen(context: Context) {
        sdkInstance.logger.log { "$tag onAppOpen() : " }
        // Returns silently when the permission check fails, so no location is read and no fetch is
        // started.
        if (Evaluator().hasPermissionForSettingFences(context).not()) {
            return
        }
        val repository: GeofenceRepository = GeofenceInstanceProvider
            .getRepositoryForInstance(context, sdkInstance)
        // Skips the sync only if it already happened in this instance's lifetime and within
        // SYNC_DELAY. For example, a last sync at t with a call at t + 600000 ms is skipped, while
        // a call at t + 900001 ms syncs again.
        if (hasSynced && repository.getLastSyncTime() + SYNC_DELAY > currentMillis()) {
            // No need for sync.
            return
        }
        val locationProvider = LocationServices.getFusedLocationProviderClient(context)
        locationProvider.lastLocation
            .addOnCompleteListener { task ->
                try {
                    sdkInstance.logger.log { "$tag onAppOpen() : Fetching last Location." }
                    // When the provider has no last location, a GeoLocation of 0.0, 0.0 is sent to
                    // the fetch in its place.
                    val geoLocation = if (task.result != null) {
                        GeoLocation(task.result.latitude, task.result.longitude)
                    } else {
                        GeoLocation(latitude = 0.0, longitude = 0.0)
                    }
                    sdkInstance.logger.log { "$tag onAppOpen() : Location: $geoLocation" }
                    fetchAndUpdateFences(context, geoLocation)
                } catch (t: Throwable) {
                    sdkInstance.logger.log(level = LogLevel.ERROR, throwable = t) {
                        "$tag onAppOpen(): failed to fetch initial location."
                    }
                }
            }
    }

    @SuppressLint("MissingPermission")
    fun onStartGeofenceMonitoring(context: Context) {
        sdkInstance.logger.log { "$tag onStartGeofenceMonitoring() : " }
        if (Evaluator().hasPermissionForSettingFences(context).not()) {
            return
        }
        val repository: GeofenceRepository = GeofenceInstanceProvider
            .getRepositoryForInstance(context, sdkInstance)
        if (hasSynced && repository.getLastSyncTime() + SYNC_DELAY > currentMillis()) {
            // No need for sync.
            return
        }
        val locationProvider = LocationServices.getFusedLocationProviderClient(context)
        locationProvider.lastLocation
            .addOnCompleteListener { task ->
                try {
                    sdkInstance.logger.log { "$tag onStartGeofenceMonitoring() : Fetching last Location." }
                    val geoLocation = if (task.result != null) {
                        GeoLocation(task.result.latitude, task.result.longitude)
                    } else {
                        GeoLocation(latitude = 0.0, longitude = 0.0)
                    }
                    sdkInstance.logger.log { "$tag onStartGeofenceMonitoring() : Location: $geoLocation" }
                    fetchAndUpdateFences(context, geoLocation)
                } catch (t: Throwable) {
                    sdkInstance.logger.log(level = LogLevel.ERROR, throwable = t) {
                        "$tag onStartGeofenceMonitoring(): failed to fetch initial location."
                    }
                }
            }
    }

    @Throws(JSONException::class)
    fun removeGeofence(context: Context) {
        // Only the ids stored by the repository are removed, so fences must be stored after they
        // are registered for a later removal to find them.
        val fenceIds = GeofenceInstanceProvider
            .getRepositoryForInstance(context, sdkInstance)
            .getStoredGeoIds()
        if (fenceIds.isEmpty()) {
            return
        }
        // The returned task is not awaited, so removal and any following registration run
        // asynchronously.
        LocationServices.getGeofencingClient(context).removeGeofences(fenceIds)
    }

    @SuppressLint("MissingPermission")
    fun setGeofence(context: Context, campaigns: List<GeoCampaign>) {
        try {
            // An empty campaign list returns before removal, so the fences already registered stay
            // active.
            if (campaigns.isEmpty()) {
                return
            }
            // Fences are built before the old ones are removed, so an exception while building
            // leaves the current fences registered.
            val fences = fencesFromCampaign(campaigns)
            removeGeofence(context)

            val geoIntent = Intent(context, GeoFenceBroadcastReceiver::class.java)
            // From Android 12 (S), a PendingIntent must declare its mutability. It is mutable so
            // that location services can add the transition details to the broadcast intent.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 0 together with FLAG_UPDATE_CURRENT reuses one PendingIntent across
            // calls instead of creating a new one each time.
            val geoFencePendingIntent = PendingIntent.getBroadcast(context, 0, geoIntent, flags)
            val geofenceRequest = GeofencingRequest.Builder().apply {
                addGeofences(fences)
                // Enter and dwell initial triggers make the platform fire for fences the device is
                // already inside when they are registered.
                setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_DWELL)
            }.build()
            LocationServices.getGeofencingClient(context)
                .addGeofences(geofenceRequest, geoFencePendingIntent)
                .addOnSuccessListener {
                    sdkInstance.logger.log {
                        "$tag setGeofence(): Fences successfully registered to the api."
                    }
                }
                .addOnFailureListener {
                    sdkInstance.logger.log {
                        "$tag setGeofence(): Failed to register fences to the api."
                    }
                }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(level = LogLevel.ERROR, throwable = throwable) { "$tag setGeofence() : " }
        }
    }

    /**
     * Maps each campaign to one circular fence, keeping the order of the list. A loitering delay
     * or responsiveness of -1 leaves the builder's default value unchanged.
     */
    private fun fencesFromCampaign(campaigns: List<GeoCampaign>): List<Geofence> {
        return campaigns.map { campaign ->
            with(Geofence.Builder()) {
                setCircularRegion(campaign.location.latitude, campaign.location.longitude, campaign.radius)
                setRequestId(campaign.requestId)
                setTransitionTypes(campaign.transitionType)
                setExpirationDuration(campaign.expiryDuration)
                if (campaign.loiteringDelay != -1) {
                    setLoiteringDelay(campaign.loiteringDelay)
                }
                if (campaign.responsiveness != -1) {
                    setNotificationResponsiveness(campaign.responsiveness)
                }
                return@with build()
            }
        }
    }

    fun onGeofenceHit(context: Context, intent: Intent) {
        try {
            sdkInstance.logger.log { "$tag onGeofenceHit() : " }
            val accountMeta = CoreUtils.accountMetaForInstance(sdkInstance)
            val geofenceData = GeofenceData(accountMeta = accountMeta, intent = intent)
            var isIntentHandled = false

            for (listener in GeofenceInstanceProvider.getCacheForInstance(sdkInstance).listeners) {
                try {
                    // Kotlin's Boolean `or` does not short-circuit, so every listener is called
                    // even after one returns true. An exception from one listener is logged and
                    // the loop moves on to the next.
                    isIntentHandled = isIntentHandled or listener.geofenceHit(geofenceData)
                } catch (throwable: Throwable) {
                    sdkInstance.logger.log(level = LogLevel.ERROR, throwable = throwable) { "$tag onGeofenceHit() : " }
                }
            }

            // If any listener returns true, no event is tracked and the repository is not told
            // about the hit.
            if (isIntentHandled) {
                // intent handled, stop further processing or return
                return
            }

            // Each null step (no event, no triggering fences, or a transition other than enter,
            // exit or dwell) ends processing without tracking anything.
            val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return
            val geofenceList = geofencingEvent.triggeringGeofences ?: return
            val transitionType = getTransitionString(geofencingEvent.geofenceTransition) ?: return
            val fenceInfoList: List<GeofenceIdentifiers> = GeofenceInstanceProvider
                .getRepositoryForInstance(context, sdkInstance).getFenceIdentifiers()
            geofenceList.forEach { geofence: Geofence ->
                sdkInstance.logger.log { "$tag onGeofenceHit() : Processing fence: $geofence" }
                // The geo id is the part after the first separator. For example, "abc_123" gives
                // "123" and "a_b_c" gives "b_c". A request id without the separator is used whole.
                val geoId = geofence.requestId.substringAfter(FENCE_REQUEST_ID_SEPARATOR)
                // Both no match and more than one stored identifier with this geo id skip the
                // fence, so ids must be unique in storage.
                val fenceIdentifier = fenceInfoList.singleOrNull { fence -> fence.geoId == geoId } ?: return@forEach
                trackGeofenceEvent(
                    context, fenceIdentifier.campaignId, transitionType,
                    geofencingEvent.triggeringLocation, geoId
                )
                // Each processed fence is reported with the foreground state at the moment of the
                // hit.
                GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                    .geofenceHit(geoId, transitionType, isAppForeground = GlobalState.isForeground)
            }
        } catch (throwable: Throwable) {
            when (throwable) {
                is NetworkRequestDisabledException -> sdkInstance.logger.log(LogLevel.ERROR) {
                    "$tag onGeofenceHit() : Account or SDK Disabled."
                }
                else -> sdkInstance.logger.log(level = LogLevel.ERROR, throwable = throwable) { "$tag onGeofenceHit() : " }
            }
        }
    }

    /**
     * Maps the platform transition code to the event's transition name. Any other code gives null,
     * which stops onGeofenceHit.
     */
    private fun getTransitionString(geoFenceTransition: Int): String? = when (geoFenceTransition) {
        Geofence.GEOFENCE_TRANSITION_ENTER -> TRANSITION_ENTER
        Geofence.GEOFENCE_TRANSITION_EXIT -> TRANSITION_EXIT
        Geofence.GEOFENCE_TRANSITION_DWELL -> TRANSITION_DWELL
        else -> null
    }

    private fun trackGeofenceEvent(
        context: Context,
        campaignId: String?,
        transitionType: String?,
        location: Location?,
        fenceId: String?
    ) {
        // Marked non-interactive, and tracked against this instance's id so that the event goes to
        // the same SDK instance.
        val properties = Properties()
            .addAttribute(EVENT_ATTRIBUTE_CAMPAIGN_ID, campaignId)
            .addAttribute(EVENT_ATTRIBUTE_TRANSITION_TYPE, transitionType)
            .addAttribute(EVENT_ATTRIBUTE_TRIGGER_LOCATION, location)
            .addAttribute(EVENT_ATTRIBUTE_GEO_ID, fenceId)
            .setNonInteractive()
        MoEAnalyticsHelper.trackEvent(
            context,
            EVENT_GEO_FENCE_HIT,
            properties,
            sdkInstance.instanceMeta.instanceId
        )
    }

    private fun fetchAndUpdateFences(
        context: Context,
        lastLocation: GeoLocation
    ) {
        // The fetch runs on the instance's task handler, not on the location callback thread.
        val job = Job(TAG_GEOFENCE_FETCH, true) {
            try {
                val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                val fetchResult = repository.fetchGeofence(lastLocation)
                val campaigns = fetchResult.campaigns
                sdkInstance.logger.log { "$tag getGeofences() : Fetched Fences: $campaigns" }
                // The sync flag is set and the module manager is notified before the fences are
                // registered, so they still apply if registering fails, because setGeofence
                // catches its own exceptions.
                hasSynced = true
                GeofenceModuleManager.getInstance().onFencesSynced(context)
                setGeofence(context, campaigns)
                // Stored only after setGeofence, so the removeGeofence call inside it reads the
                // previous fence ids rather than the new ones. With an empty list, registration is
                // skipped but the empty list is still passed for storage.
                repository.storeFencesInfo(campaigns)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is NetworkRequestDisabledException -> sdkInstance.logger.log(LogLevel.ERROR) {
                        "$tag getGeofences(): Account or SDK Disabled."
                    }
                    else -> sdkInstance.logger.log(level = LogLevel.ERROR, throwable = throwable) {
                        "$tag getGeofences() : Failed to get geofences for current location"
                    }
                }
            }
        }
        sdkInstance.taskHandler.execute(job)
    }

    fun clearData(context: Context) {
        try {
            sdkInstance.logger.log { "$tag clearData() : " }
            // Removal must come before clearing, because removeGeofence reads the stored ids that
            // the next call deletes.
            removeGeofence(context)
            GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .clearStoredFenceIdentifiers()
        } catch (t: Throwable) {
            sdkInstance.logger.log(level = LogLevel.ERROR, throwable = t) { "$tag clearData() : " }
        }
    }

    private val tag = "${MODULE_TAG}GeofenceController"
}
