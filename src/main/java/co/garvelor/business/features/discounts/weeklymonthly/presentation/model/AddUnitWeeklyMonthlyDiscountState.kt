/*
 * States for adding a weekly or monthly discount: success, an error carrying its throwable, or
 * loading switched on or off.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.model

sealed class AddUnitWeeklyMonthlyDiscountState {
    data object SuccessState : AddUnitWeeklyMonthlyDiscountState()
    class ErrorState(val throwable: Throwable) : AddUnitWeeklyMonthlyDiscountState()
    class LoadingState(val isLoading: Boolean) : AddUnitWeeklyMonthlyDiscountState()
}
