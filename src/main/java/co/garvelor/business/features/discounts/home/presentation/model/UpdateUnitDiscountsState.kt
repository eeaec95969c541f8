/*
 * Sealed outcomes of updating discounts; BackEndError carries a message and list position, apart
 * from errors wrapping a throwable.
 */
package co.garvelor.business.features.discounts.home.presentation.model

sealed class UpdateUnitDiscountsState {
    class LoadingState(val isLoading: Boolean) : UpdateUnitDiscountsState()

    class ErrorState(val throwable: Throwable) : UpdateUnitDiscountsState()

    class BackEndError(val msg: String, val position: Int) : UpdateUnitDiscountsState()

    data object SuccessState : UpdateUnitDiscountsState()
}
