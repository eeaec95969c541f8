/*
 * Sends registration analytics events to Amplitude through GTracker, using the same pattern as the
 * onboarding events: build a map, then pass it to sendEvent. Each method puts the caller's user id
 * under user_id, adds at most one fixed or given value, and tracks one event named by a private
 * constant.
 */
package co.garvelor.business.ui.activities.newReg.events

import co.garvelor.common.tracking.domain.GTracker
import co.garvelor.common.tracking.domain.TrackEvent
import co.garvelor.common.tracking.domain.TrackPlatform

object RegistrationEvents {
    private fun sendEvent(map: HashMap<String, Any>, eventName: String) {
        val event = TrackEvent(
            name = eventName,
            params = map
        )
        GTracker.track(event, TrackPlatform.Amplitude)
    }


    /**
     * Both overloads send SCREEN_WELCOME_REGISTRATION. This one adds option_selected, while the
     * single-argument one sends user_id alone.
     */
    fun screenWelcomeRegistration(userId: String, actionSelected: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "option_selected" to actionSelected
        )
        sendEvent(map, SCREEN_WELCOME_REGISTRATION)
    }


    fun screenWelcomeRegistration(userId: String) {
        val map = hashMapOf<String, Any>("user_id" to userId)
        sendEvent(map, SCREEN_WELCOME_REGISTRATION)
    }

    fun screenEnterEmail(userId: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "type" to "email"
        )
        sendEvent(map, SCREEN_ENTER_EMAIL)
    }

    fun actionSubmitEmail(userId: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "type" to "email"
        )
        sendEvent(map, ACTION_SUBMIT_EMAIL)
    }

    /**
     * Tagged with type phone, while the email screen and submit events use type email.
     */
    fun statusCompleteRegistration(userId: String) {
        val map = hashMapOf<String, Any>(
            "user_id" to userId,
            "type" to "phone"
        )
        sendEvent(map, STATUS_COMPLETE_REGISTRATION)
    }

}


private const val ACTION_SUBMIT_EMAIL = "action_submit_email"
private const val SCREEN_ENTER_EMAIL = "screen_enter_email"
private const val SCREEN_WELCOME_REGISTRATION = "screen_welcome_registration"
private const val STATUS_COMPLETE_REGISTRATION = "status_complete_registration"
