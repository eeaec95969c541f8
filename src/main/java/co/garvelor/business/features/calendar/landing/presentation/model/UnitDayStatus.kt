/*
 * Maps each day status to a drawable background resource.
 */
package co.garvelor.business.features.calendar.landing.presentation.model

import androidx.annotation.DrawableRes

enum class UnitDayStatus(
    @DrawableRes val backgroundRes: Int
) {
    Inactive(2131231203),
    Available(2131231201),
    Busy(2131231202),
    /**
     * Shares Busy's resource value, so both statuses look the same.
     */
    EXTERNAL_BUSY(2131231202),
    Reserved(2131231205)
}
