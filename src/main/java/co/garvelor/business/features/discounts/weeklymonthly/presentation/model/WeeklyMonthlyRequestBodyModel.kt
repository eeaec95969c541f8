/*
 * Mutable request body the screen fills in before mapping; discountId stays null unless set.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.model

data class WeeklyMonthlyRequestBodyModel(
    var unitId: Long,
    var discountReference: Int,
    var isActive: Boolean,
    var percentage: Int,
    var discountId: Int? = null
)
