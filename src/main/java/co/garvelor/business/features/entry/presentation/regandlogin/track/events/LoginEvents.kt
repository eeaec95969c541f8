/*
 * Builds analytics parameter maps for the steps of phone sign-in and OTP verification and sends
 * them to Amplitude through sendEvent; screenEnterPhone also sends a Firebase event. Methods that
 * take countryCode and mobile separately join them into "phone" and classify by countryCode. The
 * OTP-stage methods take one full number and derive "type" and "phone_country" from its first
 * three characters. Each call builds a fresh HashMap, so no state is shared between calls; event
 * names come from the constants in LoginEventsKt.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.track.events

import co.garvelor.common.tracking.domain.GTracker
import co.garvelor.common.tracking.domain.TrackEvent
import co.garvelor.common.tracking.domain.TrackPlatform
import java.util.HashMap

object LoginEvents {
    /**
     * Every event sent through here goes to Amplitude only, with the map as the TrackEvent params.
     */
    private fun sendEvent(
        map: HashMap<String, Any>,
        eventName: String,
    ) {
        GTracker.track(
            event = TrackEvent(
                name = eventName,
                params = map,
            ),
            TrackPlatform.Amplitude,
        )
    }

    /**
     * mobile must be the full number and at least 3 characters long. "phone_country" is its first
     * three characters, so "966501234567" gives "966" and Local, while a shorter string throws
     * StringIndexOutOfBoundsException.
     */
    fun actionResendOtp(
        mobile: String,
        userId: String,
        retryCount: String,
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("phone", mobile)
            put("login_type", "phone")
            // Only the "966" prefix is tested; any other start counts as International.
            if (mobile.startsWith("966")) {
                put("type", CountryType.LOCAL.title)
            } else {
                put("type", CountryType.INTERNATIONAL.title)
            }
            put("user_id", userId)
            put("retry_count", retryCount)
            val space = 3
            put("phone_country", mobile.substring(0, space))
        }
        sendEvent(
            map = map,
            eventName = ACTION_RESEND_OTP,
        )
    }

    /**
     * Here "type" depends on the country code alone, and "phone_country" is the whole country code
     * rather than a three-character cut.
     */
    fun actionSubmitPhone(
        countryCode: String,
        mobile: String,
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("phone", countryCode + mobile)
            if (countryCode.startsWith("966")) {
                put("type", CountryType.LOCAL.title)
            } else {
                put("type", CountryType.INTERNATIONAL.title)
            }
            put("phone_country", countryCode)
        }
        sendEvent(
            map = map,
            eventName = ACTION_SUBMIT_PHONE,
        )
    }

    /**
     * Same map shape as actionResendOtp, with the same three-character requirement on mobile.
     */
    fun actionVerifyOtp(
        mobile: String,
        userId: String,
        retryCount: String,
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("phone", mobile)
            put("login_type", "phone")
            if (mobile.startsWith("966")) {
                put("type", CountryType.LOCAL.title)
            } else {
                put("type", CountryType.INTERNATIONAL.title)
            }
            put("user_id", userId)
            put("retry_count", retryCount)
            val space = 3
            put("phone_country", mobile.substring(0, space))
        }
        sendEvent(
            map = map,
            eventName = ACTION_VERIFY_OTP,
        )
    }

    /**
     * Sends an Amplitude event with no parameters, then a separate Firebase "SignIn" event built
     * from a single pair that does not go through sendEvent.
     */
    fun screenEnterPhone() {
        val map = hashMapOf<String, Any>()
        sendEvent(
            map = map,
            eventName = SCREEN_ENTER_PHONE,
        )
        GTracker.track(
            event = TrackEvent(
                "SignIn",
                "signIn" to "signIn",
            ),
            TrackPlatform.Firebase,
        )
    }

    /**
     * Like actionVerifyOtp but without retry_count; mobile still needs at least three characters.
     */
    fun screenLoginOtp(
        mobile: String,
        userId: String,
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("phone", mobile)
            put("login_type", "phone")
            if (mobile.startsWith("966")) {
                put("type", CountryType.LOCAL.title)
            } else {
                put("type", CountryType.INTERNATIONAL.title)
            }
            put("user_id", userId)
            val space = 3
            put("phone_country", mobile.substring(0, space))
        }
        sendEvent(
            map = map,
            eventName = SCREEN_LOGIN_OTP,
        )
    }

    /**
     * error_id is stored as an Int here, and no login_type is added.
     */
    fun statusPhoneError(
        countryCode: String,
        mobile: String,
        errorMessage: String,
        code: Int,
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("phone", countryCode + mobile)
            if (countryCode.startsWith("966")) {
                put("type", CountryType.LOCAL.title)
            } else {
                put("type", CountryType.INTERNATIONAL.title)
            }
            put("phone_country", countryCode)
            put("error_message", errorMessage)
            put("error_id", code)
        }
        sendEvent(
            map = map,
            eventName = STATUS_PHONE_ERROR,
        )
    }

    /**
     * Unlike statusPhoneError, this adds login_type and stores error_id as the given String.
     */
    fun statusSignInError(
        countryCode: String,
        mobile: String,
        errorId: String,
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("phone", countryCode + mobile)
            put("login_type", "phone")
            if (countryCode.startsWith("966")) {
                put("type", CountryType.LOCAL.title)
            } else {
                put("type", CountryType.INTERNATIONAL.title)
            }
            put("phone_country", countryCode)
            put("error_id", errorId)
        }
        sendEvent(
            map = map,
            eventName = STATUS_SIGN_IN_ERROR,
        )
    }

    /**
     * "phone" is countryCode followed by mobile, so "966" and "501234567" give "966501234567";
     * user_id is recorded as given, even when empty.
     */
    fun statusSuccessfullySignIn(
        countryCode: String,
        mobile: String,
        userId: String,
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("phone", countryCode + mobile)
            put("login_type", "phone")
            if (countryCode.startsWith("966")) {
                put("type", CountryType.LOCAL.title)
            } else {
                put("type", CountryType.INTERNATIONAL.title)
            }
            put("phone_country", countryCode)
            put("user_id", userId)
        }
        sendEvent(
            map = map,
            eventName = STATUS_SUCCESSFULLY_SIGN_IN,
        )
    }

    /**
     * Same shape as actionVerifyOtp under its own event name; mobile needs at least three
     * characters.
     */
    fun statusSuccessfullyVerifyPhone(
        mobile: String,
        userId: String,
        retryCount: String,
    ) {
        val map = hashMapOf<String, Any>().apply {
            put("phone", mobile)
            put("login_type", "phone")
            if (mobile.startsWith("966")) {
                put("type", CountryType.LOCAL.title)
            } else {
                put("type", CountryType.INTERNATIONAL.title)
            }
            put("user_id", userId)
            put("retry_count", retryCount)
            val space = 3
            put("phone_country", mobile.substring(0, space))
        }
        sendEvent(
            map = map,
            eventName = STATUS_SUCCESSFULLY_VERIFY_PHONE,
        )
    }
}
