/*
 * Holds one season's display data in a unit calendar month: title, colors, date range and active
 * dates.
 */
package co.garvelor.business.features.calendar.months.domain.model

data class SeasonUnitCalendarMonthDomainModel(
    val title: String,
    val color: String,
    val borderColor: String,
    val startDate: String,
    val endDate: String,
    val activeDates: List<String>
)
