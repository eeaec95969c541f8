/*
 * One calendar month: its number, nameAR and nameEN labels, and its days.
 */
package co.garvelor.business.features.calendar.year.presentation.model

data class UnitYearlyMonthUiModel(
    val month: Int,
    val nameAR: String,
    val nameEN: String,
    val days: List<UnitYearlyDayUiModel>
)
