/*
 * Outcome of loading a unit's yearly calendar: either the UI model plus a forcedToShow flag, or
 * the thrown error.
 */
package co.garvelor.business.features.calendar.months.presentation.states

import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyCalendarUiModel

sealed class UnitYearlyCalendarState {
    class SuccessState(
        val response: UnitYearlyCalendarUiModel,
        val forcedToShow: Boolean
    ) : UnitYearlyCalendarState()

    class ErrorState(val throwable: Throwable) : UnitYearlyCalendarState()

}
