/*
 * Holds the Amplitude event names that LoginEvents sends. They are internal, so only this module
 * can use them, and each sending method in LoginEvents uses one of them.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.track.events

// CONSTANTS:
internal const val ACTION_RESEND_OTP = "action_resend_otp"

internal const val ACTION_SUBMIT_PHONE = "action_submit_phone"

internal const val ACTION_VERIFY_OTP = "action_verify_otp"

internal const val SCREEN_ENTER_PHONE = "screen_enter_phone"

internal const val SCREEN_LOGIN_OTP = "screen_login_otp"

internal const val STATUS_PHONE_ERROR = "status_phone_error"

internal const val STATUS_SIGN_IN_ERROR = "status_sign_in_error"

internal const val STATUS_SUCCESSFULLY_SIGN_IN = "status_successfully_sign_in"

internal const val STATUS_SUCCESSFULLY_VERIFY_PHONE = "status_successfully_verify_phone"
