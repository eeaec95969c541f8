package co.garvelor.business.ui.activities.newReg.events

// Screen events
private const val SCREEN_WELCOME_REGISTRATION = "screen_welcome_registration"
/**
 * These are private top-level constants, so only code in this file can see them.
 */
private const val SCREEN_ENTER_EMAIL = "screen_enter_email"

// Action events
private const val ACTION_SUBMIT_EMAIL = "action_submit_email"

// Status events
private const val STATUS_COMPLETE_REGISTRATION = "status_complete_registration"
