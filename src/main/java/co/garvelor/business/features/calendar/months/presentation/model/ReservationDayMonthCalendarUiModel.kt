/*
 * Carries one reservation's id, date range, client name and status for display in a month
 * calendar.
 */
package co.garvelor.business.features.calendar.months.presentation.model

data class ReservationDayMonthCalendarUiModel(
    val id: Long,
    val startDate: String,
    val endDate: String,
    val clientName: String,
    val status: ReservationDayUnitTypeUiModel,
)
