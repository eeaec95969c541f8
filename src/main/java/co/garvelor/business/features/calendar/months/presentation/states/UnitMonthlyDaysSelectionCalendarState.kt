/*
 * Drives a days-selection bottom sheet. One case delivers its content (title, selected days, unit
 * id, current date, unit title), and two payload-less singletons show or hide it, so content and
 * visibility are sent as separate events.
 */
package co.garvelor.business.features.calendar.months.presentation.states

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

sealed class UnitMonthlyDaysSelectionCalendarState {

    /**
     * unitTitle comes after the defaulted isExpanded, so a caller that omits isExpanded must pass
     * unitTitle by name.
     */
    class SetBottomSheetSelectedDays(
        val title: String,
        val selectedDates: List<DayUnitCalendarUiModel>,
        val unitId: Long,
        val currentDate: String,
        val isExpanded: Boolean = false,
        val unitTitle : String
    ) : UnitMonthlyDaysSelectionCalendarState()

    data object ShowBottomSheet : UnitMonthlyDaysSelectionCalendarState()
    data object HideBottomSheet : UnitMonthlyDaysSelectionCalendarState()
}
