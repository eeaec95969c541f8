/*
 * Top-level UI model of the yearly calendar, holding a list of years.
 */
package co.garvelor.business.features.calendar.year.presentation.model

data class UnitYearlyCalendarUiModel(
    val years: List<UnitYearlyCalendarDetailsUiModel>
)
