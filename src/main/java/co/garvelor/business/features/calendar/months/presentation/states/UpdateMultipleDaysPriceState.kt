/*
 * States of a multi-day price update: loading and success carry no data, and error carries the
 * throwable.
 */
package co.garvelor.business.features.calendar.months.presentation.states

sealed class UpdateMultipleDaysPriceState {
    data object LoadingState : UpdateMultipleDaysPriceState()

    data object SuccessState : UpdateMultipleDaysPriceState()

    class ErrorState(val throwable: Throwable) : UpdateMultipleDaysPriceState()

}
