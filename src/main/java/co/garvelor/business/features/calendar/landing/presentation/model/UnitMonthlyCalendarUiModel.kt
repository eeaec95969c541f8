/*
 * One unit's row: its id, title, days and whether it is online.
 */
package co.garvelor.business.features.calendar.landing.presentation.model

data class UnitMonthlyCalendarUiModel(
    val unitID: Long,
    val title: String,
    val days: List<DayMonthlyCalendarUiModel>,
    val isOnline: Boolean
)
