/*
 * Maps each reservation status to the drawable resource shown for it.
 */
package co.garvelor.business.features.calendar.months.presentation.model

import androidx.annotation.DrawableRes
import co.garvelor.business.R

enum class ReservationDayUnitTypeUiModel (@DrawableRes val icon: Int) {
    PAST(R.drawable.ic_gray_to_date),
    UPCOMING(R.drawable.ic_upcoming),
    PENDING(R.drawable.ic_pending),
    /**
     * Uses the same drawable as PAST, so these two statuses look alike on screen.
     */
    OUT_OF_GARVELOR(R.drawable.ic_gray_to_date),
    BUSY(R.drawable.ic_busy),
}
