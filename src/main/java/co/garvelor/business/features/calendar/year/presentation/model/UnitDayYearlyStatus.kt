/*
 * Pairs each day status with a background drawable and a hex text colour string. Busy and
 * EXTERNAL_BUSY share the same background and colour.
 */
package co.garvelor.business.features.calendar.year.presentation.model

import androidx.annotation.DrawableRes
import co.garvelor.business.R

enum class UnitDayYearlyStatus(@DrawableRes val backgroundRes: Int, val textColorRes: String) {
    Inactive(R.drawable.bg_inactive_unit_day, "#A5A5A5"),
    Available(R.drawable.bg_available_unit_day, "#000000"),
    Busy(R.drawable.bg_busy_unit_day, "#000000"),
    EXTERNAL_BUSY(R.drawable.bg_busy_unit_day, "#000000"),
    Reserved(R.drawable.bg_pending_unit_day, "#0EBC75")
}
