/*
 * Lists the four weekly/monthly discount flows, each fixing string resources for header, price
 * label, button and snackbar, plus whether it edits an existing status; Parcelable so it can pass
 * between screens.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.model

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
enum class WeeklyMonthlyFlowType(
    @StringRes val headerTitle: Int,
    @StringRes val priceTitle: Int,
    @StringRes val buttonTitle: Int,
    @StringRes val snackMsg: Int,
    val isStatusEdited:Boolean
) : Parcelable {
    /**
     * Positional arguments here must follow constructor order: headerTitle, priceTitle,
     * buttonTitle, snackMsg.
     */
    ADD_WEEKLY(
        2132017208,
        2132018207,
        2132017207,
        2132017209,
        isStatusEdited = false
    ),

    ADD_MONTHLY(
        headerTitle = 2132017201,
        priceTitle = 2132017910,
        buttonTitle = 2132017200,
        snackMsg = 2132017202,
        isStatusEdited = false
    ),

    /**
     * Update entries reuse their add counterpart's priceTitle and share one buttonTitle; only they
     * set isStatusEdited.
     */
    UPDATE_WEEKLY(
        headerTitle = 2132018191,
        priceTitle = 2132018207,
        buttonTitle = 2132018084,
        snackMsg = 2132018192,
        isStatusEdited = true
    ),

    UPDATE_MONTHLY(
        headerTitle = 2132018189,
        priceTitle = 2132017910,
        buttonTitle = 2132018084,
        snackMsg = 2132018190,
        isStatusEdited = true
    )
}
