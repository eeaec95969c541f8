/*
 * Wraps the list of chalets shown in the monthly calendar.
 */
package co.garvelor.business.features.calendar.landing.presentation.model

data class ChaletsMonthlyCalendarUiModel(
    val chalet: List<ChaletMonthlyCalendarUiModel>
)
