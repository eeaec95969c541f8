/*
 * Firebase Analytics backend. setProperties reads the user id and attributes from
 * FirebaseTrackerDataProvider and applies them, and track merges the default and event params into
 * one Bundle and logs it. Failures on either path are logged through GLog and not rethrown.
 * initialize does nothing.
 */
package co.garvelor.common.tracking.firebase

import android.content.Context
import android.os.Bundle
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.logging.w
import co.garvelor.common.tracking.domain.PlatformTracker
import co.garvelor.common.tracking.domain.TrackEvent
import co.garvelor.core.kotlin.util.doNothing
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class FirebaseTracker(
    context: Context,
    private val dataProvider: FirebaseTrackerDataProvider,
) : PlatformTracker {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

    override suspend fun initialize() {
        doNothing()
    }

    override suspend fun setProperties() {
        try {
            val firebaseInitData = dataProvider.getFirebaseInitData()
            firebaseAnalytics.setUserId(
                firebaseInitData.userId,
            )
            // If the attributes map is null, this step is skipped; each value is stored as a
            // string, and null values stay null.
            dataProvider.getFirebaseUserAttributes()?.forEach { (key: String, value: Any?) ->
                firebaseAnalytics.setUserProperty(
                    key,
                    value?.toString(),
                )
            }
        } catch (e: Exception) {
            // Throws CancellationException if the coroutine was cancelled, so a cancellation is
            // not logged as an ordinary failure.
            coroutineContext.ensureActive()
            GLog.e(
                e,
                "Failed to set Firebase user properties.",
            )
        }
    }

    override fun track(event: TrackEvent, defaultParams: Map<String, Any?>?) {
        try {
            val bundle = Bundle()
            // Event params are added second, so they win on shared keys: with default screen=home
            // and event screen=cart, the logged value is cart.
            bundle.putParams(defaultParams)
            bundle.putParams(event.params)
            firebaseAnalytics.logEvent(event.name, bundle)
        } catch (e: Exception) {
            GLog.w(
                e,
                "Failed to send Firebase analytics event $event.",
            )
        }
    }

    /**
     * Int, Long and Double keep their types; any other value, including Float or Boolean, is
     * stored as its string, and null as a null string.
     */
    private fun Bundle.putParams(params: Map<String, Any?>?) {
        params?.forEach { (key, value) ->
            if (value is Int) {
                putInt(key, value)
            } else if (value is Long) {
                putLong(key, value)
            } else if (value is Double) {
                putDouble(key, value)
            } else {
                putString(key, value?.toString())
            }
        }
    }
}
