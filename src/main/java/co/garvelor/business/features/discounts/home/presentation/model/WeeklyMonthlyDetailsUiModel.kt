/*
 * Weekly or monthly discount details; id and percent may be absent.
 */
package co.garvelor.business.features.discounts.home.presentation.model

data class WeeklyMonthlyDetailsUiModel(
    val id: Int?,
    val percent: Int?,
    val status: UnitWeeklyMonthlyDiscountStatusUiModel,
    val averagePrice: Double
)
