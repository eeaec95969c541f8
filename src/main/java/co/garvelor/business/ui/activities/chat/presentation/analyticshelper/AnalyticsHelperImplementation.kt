package co.garvelor.business.ui.activities.chat.presentation.analyticshelper

import android.content.Context
import co.garvelor.common.tracking.domain.GTracker

/**
 * Forwards each analytics event string to GTracker.track, so callers depend only on
 * AnalyticsHelper.
 */
class AnalyticsHelperImplementation(private val context: Context) : AnalyticsHelper {
    override fun sendAnalyticsEvent(event: String) {
        GTracker.track(event)
    }
}
