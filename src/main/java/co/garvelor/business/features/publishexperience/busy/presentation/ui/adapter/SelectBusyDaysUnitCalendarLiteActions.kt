/*
 * The host implements this to receive clicks on selectable day cells, together with that day's
 * model.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui.adapter

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

interface SelectBusyDaysUnitCalendarLiteActions {
    fun onDayUnitCalendarClick(model: DayUnitCalendarUiModel)
}
