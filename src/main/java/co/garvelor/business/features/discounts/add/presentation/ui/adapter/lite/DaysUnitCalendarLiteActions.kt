package co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.discounts.add.presentation.model.SelectErrorType

/**
 * Callbacks from the day cells: one for a tapped day, and one for a selection rejected with a
 * `SelectErrorType`.
 */
interface DaysUnitCalendarLiteActions {
    fun onDayUnitCalendarClick(model: DayUnitCalendarUiModel)
    fun onDaySelectionError(errorType: SelectErrorType)
}
