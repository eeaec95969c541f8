/*
 * Pairs each day indicator kind with a drawable icon and a string title, so code holding a
 * constant can show both its icon and its label without a separate lookup. Every constant passes
 * both values to the constructor, and the resource annotations let lint check that drawable and
 * string references land in the right slots.
 */
package co.garvelor.business.features.calendar.months.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.garvelor.business.R

enum class DayIndicatorTypeUiModel(@DrawableRes val iconRes: Int, @StringRes val title: Int) {
    AVAILABLE(
        iconRes = R.drawable.ic_available_dev,
        title = R.string.available
    ),

    PAST(
        iconRes = 2131231781,
        title = R.string.past
    ),

    HIGH_DEMAND(
        iconRes = R.drawable.ic_high_demand_dev,
        title = R.string.high_demand
    ),

    DISCOUNT(
        iconRes = R.drawable.ic_discount_dev,
        title = R.string.discount
    ),

    /**
     * PAST_BOOKED and OUT_GARVELOR_BOOKING share the same icon, so only their titles tell them
     * apart.
     */
    PAST_BOOKED(
        iconRes = R.drawable.ic_past_dev,
        title = R.string.booked_past
    ),

    UPCOMING_BOOKED(
        iconRes = R.drawable.ic_reserved_dev,
        title = R.string.booked
    ),

    OUT_GARVELOR_BOOKING(
        iconRes = R.drawable.ic_past_dev,
        title = R.string.booked_external
    ),

    PENDING_PAYMENT(
        iconRes = R.drawable.ic_pending_payment_dev,
        title = R.string.pending_payment
    ),

    DEFAULT(
        iconRes = R.drawable.ic_pending_payment_dev,
        title = R.string.not_available
    )
}
