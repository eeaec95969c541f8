/*
 * Callbacks a day cell raises: the holder sends click and long-click only for available unreserved
 * days, and the reservation callback for reserved days.
 */
package co.garvelor.business.features.calendar.months.presentation.ui.adapter.days

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

interface DaysUnitCalendarActions {
    fun onDayUnitCalendarClick(calendarUiModel: DayUnitCalendarUiModel)
    fun onDayUnitCalendarLongClick(calendarUiModel: DayUnitCalendarUiModel)
    fun onDayUnitCalendarClickReservation(calendarUiModel: DayUnitCalendarUiModel)
}
