/*
 * Models the lite month calendar's states: loading, a full calendar model on success, a days-only
 * update, or an error.
 */
package co.garvelor.business.features.discounts.add.presentation.model

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

sealed class UnitMonthCalendarLiteDetailsState {
    class LoadingState(val isLoading: Boolean) : UnitMonthCalendarLiteDetailsState()
    class SuccessState(val response: CalendarMonthLiteUiModel) : UnitMonthCalendarLiteDetailsState()
    /**
     * Carries only the day list, without the minimum price and month count that SuccessState
     * brings.
     */
    class ChangeDaysSelectionState(val response: List<DayUnitCalendarUiModel?>) :
        UnitMonthCalendarLiteDetailsState()

    class ErrorState(val throwable: Throwable) : UnitMonthCalendarLiteDetailsState()

}
