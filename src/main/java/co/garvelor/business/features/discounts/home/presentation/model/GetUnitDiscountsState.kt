/*
 * Sealed set of outcomes for fetching unit discounts, so a when expression can cover loading,
 * error and both success cases without an else branch.
 */
package co.garvelor.business.features.discounts.home.presentation.model

sealed class GetUnitDiscountsState {
    class LoadingState(val loading: Boolean) : GetUnitDiscountsState()

    class ErrorState(val throwable: Throwable) : GetUnitDiscountsState()

    class SuccessState(val response: UnitDiscountsHomeUiModel) :
        GetUnitDiscountsState()

    /**
     * Pairs the full model with one item's list position.
     */
    class SuccessWithRefreshItemState(val response: UnitDiscountsHomeUiModel, val itemPosition: Int) :
        GetUnitDiscountsState()
}
