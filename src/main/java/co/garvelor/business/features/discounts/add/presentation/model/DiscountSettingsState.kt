/*
 * Models the discount settings states: loading with a flag, success with a settings model, or
 * error with its throwable.
 */
package co.garvelor.business.features.discounts.add.presentation.model

sealed class DiscountSettingsState  {

    class LoadingState(val isLoading: Boolean): DiscountSettingsState()
    class SuccessState(val response: DiscountSettingsUiModel): DiscountSettingsState()
    class ErrorState(val throwable: Throwable): DiscountSettingsState()

}
