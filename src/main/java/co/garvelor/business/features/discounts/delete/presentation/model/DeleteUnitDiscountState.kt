/*
 * Models the three outcomes a delete request reports: a loading flag to toggle, plain success, or
 * a failure carrying its throwable.
 */
package co.garvelor.business.features.discounts.delete.presentation.model

sealed class DeleteUnitDiscountState {
    class LoadingState(val isLoading: Boolean) : DeleteUnitDiscountState()
    data object SuccessState : DeleteUnitDiscountState()
    class ErrorState(val throwable: Throwable) : DeleteUnitDiscountState()
}
