/*
 * Carries a season's title with its color and border color as strings.
 */
package co.garvelor.business.features.calendar.months.domain.model

data class DaySeasonUnitCalendarMonthDomainModel(
    val title: String,
    val color: String,
    val borderColor: String,
)
