/*
 * Sends analytics to MoEngage through the PlatformTracker contract. initialize builds the SDK from
 * the provider's init data and registers it as the default instance. setProperties pushes user
 * identity, location and custom attributes. track forwards single events with their parameters.
 * Every method catches its own exceptions and logs them instead of passing them to callers; the
 * two suspend methods still let coroutine cancellation propagate.
 */
package co.garvelor.common.tracking.moengage

import android.app.Application
import android.content.Context

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.logging.w
import co.garvelor.common.tracking.domain.PlatformTracker
import co.garvelor.common.tracking.domain.TrackEvent

import com.moengage.core.MoEngage
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.DataSyncConfig

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

class MoEngageTracker(
    context: Context,
    private val dataProvider: MoEngageTrackerDataProvider,
) : PlatformTracker {
    /**
     * Stored as the application context, which initialize casts to Application; if that cast
     * fails, the exception is caught and logged there.
     */
    private val appContext: Context = context.applicationContext

    override suspend fun initialize() {
        try {
            val trackInitData = dataProvider.getMoEngageInitData()
            MoEngage
                .Builder(appContext as Application, trackInitData.appId)
                .configureDataSync(DataSyncConfig(true, false))
                .also { it.setDataCenter(trackInitData.dataCenter) }
                .let { dataProvider.buildupMoEngage(it) }
                .build()
                .also { MoEngage.initialiseDefaultInstance(it) }
        } catch (ex: Exception) {
            // The catch also receives CancellationException; ensureActive throws when this
            // coroutine was cancelled, so cancellation propagates instead of being logged as a
            // failure.
            coroutineContext.ensureActive()
            GLog.e(ex, "Failed to initialize Mo Engage.")
        }
    }

    override suspend fun setProperties() {
        try {
            val appId = dataProvider.getMoEngageInitData().appId
            val setupData = dataProvider.getMoEngageSetupData()
            // With no userData, the identity fields and device locale are skipped, while location
            // and attributes below still apply.
            dataProvider.getMoEngageSetupData().userData?.let {
                MoEAnalyticsHelper.setUniqueId(appContext, it.userId, appId)
                MoEAnalyticsHelper.setUserName(appContext, it.username)
                MoEAnalyticsHelper.setFirstName(appContext, it.firstName)
                MoEAnalyticsHelper.setLastName(appContext, it.lastName)
                MoEAnalyticsHelper.setEmailId(appContext, it.email)
                it.phoneNumber?.let { phoneNumber ->
                    MoEAnalyticsHelper.setMobileNumber(appContext, phoneNumber)
                }
                MoEAnalyticsHelper.setBirthDate(appContext, it.birthDate)

                MoEAnalyticsHelper.trackDeviceLocale(appContext, appId)
            }

            // A location of (0, 0) means no location is known.
            if (setupData.latitude != 0.0 || setupData.longitude != 0.0) {
                MoEAnalyticsHelper.setLocation(
                    appContext,
                    setupData.latitude,
                    setupData.longitude,
                )
            }

            // Each value is converted with toString, so a null value is sent as the text "null".
            setupData.userAttributes?.forEach { (key, value) ->
                MoEAnalyticsHelper.setUserAttribute(appContext, key, value.toString())
            }
        } catch (ex: Exception) {
            // Same cancellation check as in initialize.
            coroutineContext.ensureActive()
            GLog.e(ex, "Failed to set Mo Engage user properties.")
        }
    }

    override fun track(
        event: TrackEvent,
        defaultParams: Map<String, Any?>?,
    ) {
        try {
            val properties = Properties()
            // Default params are added before the event's own params, and a null value is passed
            // on as null.
            defaultParams?.forEach { (key, value) -> properties.addAttribute(key, value?.toString()) }
            event.params?.forEach { (key, value) ->
                when (key) {
                    "check_in", "check_out" -> {
                        // Only these two keys are sent as ISO dates, and only when the value is
                        // non-null and non-empty; otherwise the key is left out entirely.
                        if (!value?.toString().isNullOrEmpty()) {
                            properties.addDateIso(key, value.toString())
                        }
                    }

                    else -> {
                        properties.addAttribute(key, value?.toString())
                    }
                }
            }
            MoEAnalyticsHelper.trackEvent(appContext, event.name, properties)
        } catch (ex: Exception) {
            // Not a suspend function, so there is no cancellation check; any failure is logged as
            // a warning and the event is dropped.
            GLog.w(ex, "Failed to send mo engage event $event.")
        }
    }
}
