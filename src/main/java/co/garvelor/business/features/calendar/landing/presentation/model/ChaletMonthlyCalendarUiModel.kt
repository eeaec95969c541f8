/*
 * Holds one chalet's id, its title and the UI models of its units.
 */
package co.garvelor.business.features.calendar.landing.presentation.model

data class ChaletMonthlyCalendarUiModel(
    val id: Long,
    val title: String,
    val units: List<UnitMonthlyCalendarUiModel>
)
