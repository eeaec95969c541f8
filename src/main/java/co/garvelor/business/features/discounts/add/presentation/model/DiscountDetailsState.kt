/*
 * Describes how loading discount details can stand: a loading flag, a settings model on success,
 * or the throwable on failure.
 */
package co.garvelor.business.features.discounts.add.presentation.model

sealed class DiscountDetailsState {
    class LoadingState(val isLoading: Boolean) : DiscountDetailsState()
    class SuccessState(val response: DiscountSettingsUiModel) : DiscountDetailsState()
    class ErrorState(val throwable: Throwable) : DiscountDetailsState()



}
