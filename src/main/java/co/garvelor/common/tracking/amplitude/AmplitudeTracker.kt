/*
 * Sends analytics to the Amplitude SDK as a PlatformTracker. initialize reads the key and user id
 * from the data provider and configures the shared client. setProperties reads the user id again
 * and pushes the provider's attributes as user properties. track merges default and event params
 * into one JSON object per event. The suspend methods log any failure except cancellation, while
 * track catches only JSON and null-pointer errors.
 */
package co.garvelor.common.tracking.amplitude

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.logging.w
import co.garvelor.common.tracking.domain.PlatformTracker
import co.garvelor.common.tracking.domain.TrackEvent
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONException
import org.json.JSONObject

class AmplitudeTracker(context: Context, private val dataProvider: AmplitudeTrackerDataProvider) :
    PlatformTracker {
    private val appContext = context.applicationContext
    /**
     * This is the process-wide default Amplitude instance, so settings made here apply to every
     * other caller of Amplitude.getInstance().
     */
    private val amplitude: AmplitudeClient = Amplitude.getInstance()

    /**
     * ANDROID_ID becomes Amplitude's device id, and the suppression silences the lint check on
     * hardware identifiers.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)

    override suspend fun initialize() {
        try {
            dataProvider.getAmplitudeInitData().let { data ->
                amplitude
                    .initialize(appContext, data.amplitudeKey, data.userId)
                    .enableForegroundTracking(appContext as Application)
                    .trackSessionEvents(true)
                    .setDeviceId(getDeviceId())
                    .enableLogging(true)
            }
        } catch (e: Exception) {
            // Let cancellation propagate instead of logging it as a failure.
            currentCoroutineContext().ensureActive()
            GLog.e(e, "Failed to initialize Amplitude.")
        }
    }

    override suspend fun setProperties() {
        try {
            // The user id is read again on each call, so a changed userId from the provider
            // reaches Amplitude without initializing again.
            amplitude.setUserId(dataProvider.getAmplitudeInitData().userId)
            val jsonObject = JSONObject()
            // A null attribute map still sends an empty JSON object.
            dataProvider.getAmplitudeUserAttributes()?.let {
                for ((key, value) in it) {
                    jsonObject.put(key, value)
                }
            }
            amplitude.setUserProperties(jsonObject)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            GLog.e(e, "Failed to set Amplitude user properties.")
        }
    }

    override fun track(event: TrackEvent, defaultParams: Map<String, Any?>?) {
        try {
            val properties = JSONObject()
            defaultParams?.let {
                for ((key, value) in it) {
                    properties.put(key, value)
                }
            }

            // Event params are put after the defaults, so on a shared key the event wins: a
            // default screen=home plus an event screen=cart sends cart, and a null event value
            // removes the key.
            event.params?.let {
                for ((key, value) in it) {
                    properties.put(key, value)
                }
            }

            amplitude.logEvent(event.name, properties)
        } catch (e: JSONException) {
            // JSONObject.put throws JSONException, for example on NaN or infinite numbers; any
            // other exception type reaches the caller.
            GLog.w(e, "Failed to send Amplitude event $event.")
        } catch (e: NullPointerException) {
            GLog.e(e, "Failed to get Amplitude instance to send event $event.")
        }
    }
}
