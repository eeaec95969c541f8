/*
 * Groups one unit's month calendar into four separate lists: days, busy days, reservation days and
 * seasons.
 */
package co.garvelor.business.features.calendar.months.domain.model

data class UnitMonthDetailsCalendarDomainModel(
    val days: List<DayUnitCalendarMonthDomainModel>,
    val busyDays: List<BusyDayUnitCalendarMonthDomainModel>,
    val reservationDays: List<ReservationDayUnitCalendarDomainModel>,
    val seasons: List<SeasonUnitCalendarMonthDomainModel>
)
