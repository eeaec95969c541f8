/*
 * Closed set of outcomes for an add or update request, so a when over it needs no else branch.
 */
package co.garvelor.business.features.discounts.add.presentation.model

sealed class AddOrUpdateDiscountState {
    class LoadingState(val isLoading: Boolean) : AddOrUpdateDiscountState()
    data object SuccessState : AddOrUpdateDiscountState()
    class ErrorState(val throwable: Throwable) : AddOrUpdateDiscountState()
    /**
     * BackEndError holds a message string, while ErrorState holds the thrown exception itself.
     */
    class BackEndError(val msg: String) : AddOrUpdateDiscountState()
}
