/*
 * Gives each sync status its own icon and label resource, so the UI reads both straight from the
 * status.
 */
package co.garvelor.business.features.ical.details.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.garvelor.business.R

enum class IcalStatusTypeModel(@DrawableRes val icon: Int, @StringRes val title: Int) {
    SUCCESS(R.drawable.ic_calendar_success, R.string.synchronized_status),
    /**
     * Also shown for any status text the mapper does not recognise.
     */
    PENDING(R.drawable.ic_calendar_pending, R.string.pending_status),
    FAILED(R.drawable.ic_calendar_failed, R.string.error_status);
}
