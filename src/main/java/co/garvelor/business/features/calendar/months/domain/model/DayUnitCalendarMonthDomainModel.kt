/*
 * Describes one calendar day: its date, status, price and flags, plus season and reservation
 * details that may each be null.
 */
package co.garvelor.business.features.calendar.months.domain.model

data class DayUnitCalendarMonthDomainModel(
    val id: Long?,
    val date: String,
    val status: DayUnitCalendarStatusDomainModel,
    val isToday: Boolean,
    val price: String,
    val isBusy: Boolean,
    val hasDiscount: Boolean,
    val inSeason: Boolean,
    val hasReservation: Boolean,
    val season: DaySeasonUnitCalendarMonthDomainModel?,
    val reservation: DayReservationDayUnitCalendarDomainModel?,
)
