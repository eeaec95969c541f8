/*
 * Parcelable arguments for opening the weekly/monthly discount flow: unit, flow type, status and
 * pricing, with discountId and percent null unless given and the allowed percentage range
 * defaulting to 5 through 70.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.model

import android.os.Parcelable

import co.garvelor.business.features.discounts.home.presentation.model.UnitWeeklyMonthlyDiscountStatusUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeeklyMonthlyStarterModel(
    val unitId: Long,
    val discountId: Int? = null,
    val percent: Int? = null,
    val flowType: WeeklyMonthlyFlowType,
    val averagePrice: Double,
    val status: UnitWeeklyMonthlyDiscountStatusUiModel,
    val discountReference: Int,
    val minPrice: Int,
    val minimumPercentage: Int = 5,
    val maximumPercentage: Int = 70
) : Parcelable
