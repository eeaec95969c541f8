/*
 * Holds a season's title plus its fill and border colours, all kept as unparsed strings.
 */
package co.garvelor.business.features.calendar.months.presentation.model

data class DaySeasonUnitCalendarMonthUiModel(
    val title: String,
    val color: String,
    val borderColor: String
)
