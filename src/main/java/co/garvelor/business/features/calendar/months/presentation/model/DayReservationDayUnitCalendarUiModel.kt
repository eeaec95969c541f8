/*
 * Ties a reservation id to its day-unit status type.
 */
package co.garvelor.business.features.calendar.months.presentation.model

data class DayReservationDayUnitCalendarUiModel(
    val id: Long,
    val status: ReservationDayUnitTypeUiModel
)
