/*
 * Holds a busy period as start and end date strings.
 */
package co.garvelor.business.features.calendar.months.domain.model

data class BusyDayUnitCalendarMonthDomainModel(
    val startDate: String,
    val endDate: String,
)
