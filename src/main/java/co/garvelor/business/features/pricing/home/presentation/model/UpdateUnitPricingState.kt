/*
 * Outcomes of updating pricing: a failure with its exception, a loading flag, or one shared
 * success object.
 */
package co.garvelor.business.features.pricing.home.presentation.model

sealed class UpdateUnitPricingState{
    class ErrorState(val throwable: Throwable):UpdateUnitPricingState()
    class LoadingState(val isLoading: Boolean):UpdateUnitPricingState()
    data object SuccessState: UpdateUnitPricingState()
}
