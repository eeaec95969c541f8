/*
 * Lists the reasons a date selection can be refused, each holding the string resource id of its
 * message, which @StringRes checks.
 */
package co.garvelor.business.features.discounts.add.presentation.model

import androidx.annotation.StringRes
import co.garvelor.business.R

enum class SelectErrorType(@StringRes val errorMsg: Int) {
    HAS_DISCOUNT(R.string.has_discounts_dates_error),
    HAS_ALREADY_RESERVATION(R.string.has_already_reservation_msg_dates_error),
    IS_BUSY(R.string.is_busy_msg_dates_error),
    MIN_PRICE(R.string.min_price_msg_dates_error),

}
