/*
 * One calendar day: its date string, display status, and today and season flags.
 */
package co.garvelor.business.features.calendar.year.presentation.model

data class UnitYearlyDayUiModel(
    val date: String,
    val status: UnitDayYearlyStatus,
    val isToday: Boolean,
    val isSeason: Boolean
)
