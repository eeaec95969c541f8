package co.garvelor.business.features.discounts.home.presentation.model

sealed class GetUnitDiscountsState {
    class LoadingState(val loading: Boolean) : GetUnitDiscountsState()

    class ErrorState(val throwable: Throwable) : GetUnitDiscountsState()

    class SuccessState(val response: UnitBelvoZoUiModel) :
        GetUnitDiscountsState()

    /**
     * Carries the full model plus the position of the one changed item.
     */
    class SuccessWithRefreshItemState(val response: UnitBelvoZoUiModel, val itemPosition: Int) :
        GetUnitDiscountsState()
}
