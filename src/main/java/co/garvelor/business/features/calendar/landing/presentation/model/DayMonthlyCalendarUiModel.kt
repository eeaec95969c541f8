/*
 * One calendar day: its date text, display status and today marker.
 */
package co.garvelor.business.features.calendar.landing.presentation.model

data class DayMonthlyCalendarUiModel(
    val date: String,
    val status: UnitDayStatus,
    val isToday: Boolean
)
