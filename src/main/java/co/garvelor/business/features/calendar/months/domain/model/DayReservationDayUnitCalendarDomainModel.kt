/*
 * Pairs a reservation id with its status for one calendar day.
 */
package co.garvelor.business.features.calendar.months.domain.model

data class DayReservationDayUnitCalendarDomainModel(
    val id: Long,
    val status: ReservationDayUnitTypeDomainModel,
)
