package co.garvelor.business.ui.activities.chat.presentation.analyticshelper

/**
 * Contract for sending one named analytics event.
 */
fun interface AnalyticsHelper {
    fun sendAnalyticsEvent(event: String)
}
