/*
 * Represents a reservation spanning start to end date strings, with a client name and status.
 */
package co.garvelor.business.features.calendar.months.domain.model

data class ReservationDayUnitCalendarDomainModel(
    val id: Long,
    val startDate: String,
    val endDate: String,
    val clientName: String,
    val status: ReservationDayUnitTypeDomainModel
)
