/*
 * Holds a busy date range as two plain strings, with no parsing or ordering check.
 */
package co.garvelor.business.features.calendar.months.presentation.model

data class BusyDayMonthCalendarUiModel(
    val startDate: String,
    val endDate: String
)
