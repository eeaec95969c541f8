/*
 * Gives each weekly or monthly discount status its title, text color, icon and background
 * drawable, so callers read the resources from the enum instead of branching on the status.
 */
package co.garvelor.business.features.discounts.home.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.garvelor.business.R

enum class UnitWeeklyMonthlyDiscountStatusUiModel(
    @StringRes val title: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val imageStatus: Int,
    @DrawableRes val backgroundStatus: Int,
) {

    ACTIVE(
        title = R.string.discount_status_active,
        textColor = R.color.positive_green,
        imageStatus = R.drawable.ic_active_status,
        backgroundStatus = R.drawable.bg_active_status
    ),
    /**
     * Uses the caution yellow text color, where ACTIVE uses green.
     */
    INACTIVE(
        title = R.string.discount_status_inactive,
        textColor = R.color.caution_yellow,
        imageStatus = R.drawable.ic_inactive_status,
        backgroundStatus = R.drawable.bg_inactive_status
    )
}
