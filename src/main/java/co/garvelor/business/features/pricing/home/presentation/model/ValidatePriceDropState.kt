/*
 * Price-drop validation states: a single loading object, or success with the response, or error
 * with the throwable.
 */
package co.garvelor.business.features.pricing.home.presentation.model

sealed class ValidatePriceDropState{
    class SuccessState(val response: ValidatePricingUiModel):ValidatePriceDropState()
    class ErrorState(val throwable: Throwable):ValidatePriceDropState()
    data object LoadingState:ValidatePriceDropState()
}
