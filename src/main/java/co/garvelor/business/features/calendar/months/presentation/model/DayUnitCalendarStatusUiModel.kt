/*
 * Maps each day-unit status, inactive or available, to the drawable shown for it.
 */
package co.garvelor.business.features.calendar.months.presentation.model

import androidx.annotation.DrawableRes
import co.garvelor.business.R

enum class DayUnitCalendarStatusUiModel(
    @DrawableRes val iconRes: Int
) {
    INACTIVE(R.drawable.ic_close_calendar),
    AVAILABLE(R.drawable.ic_check_calendar)
}
