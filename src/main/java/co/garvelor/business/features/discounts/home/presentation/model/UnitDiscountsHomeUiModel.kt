/*
 * Groups nullable weekly and monthly details with the list of individual discounts.
 */
package co.garvelor.business.features.discounts.home.presentation.model

data class UnitDiscountsHomeUiModel(
    val weekly: WeeklyMonthlyDetailsUiModel?,
    val monthly: WeeklyMonthlyDetailsUiModel?,
    val discounts: List<UnitDiscountUiModel>
)
