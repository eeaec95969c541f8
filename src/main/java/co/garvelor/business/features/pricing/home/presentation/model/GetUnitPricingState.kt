/*
 * Outcomes of loading unit pricing for the UI: the priced items, the thrown error, or a loading
 * flag.
 */
package co.garvelor.business.features.pricing.home.presentation.model

sealed class GetUnitPricingState {
    class SuccessState(val response: List<UnitPricingUiModel>) : GetUnitPricingState()
    class ErrorState(val throwable: Throwable) : GetUnitPricingState()
    class LoadingState(val loading: Boolean) : GetUnitPricingState()
}
