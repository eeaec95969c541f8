/*
 * One calendar year: an Int name and its list of months.
 */
package co.garvelor.business.features.calendar.year.presentation.model

data class UnitYearlyCalendarDetailsUiModel(
    val name: Int,
    val months: List<UnitYearlyMonthUiModel>
)
